// Stand-in for the signature pad's DisplayUtil (android.king.signature, not served by a registry).
package android.king.signature.util;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
