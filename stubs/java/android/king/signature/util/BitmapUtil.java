// Stand-in for the signature pad's BitmapUtil (android.king.signature, not served by a registry).
package android.king.signature.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapUtil {
    /** A copy of the bitmap drawn over a background of the given colour. */
    public static Bitmap drawBgToBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }
}
