// Stand-in for the signature pad's SystemUtil (android.king.signature, not served by a registry).
package android.king.signature.util;

import android.view.View;
import android.view.ViewGroup;

public class SystemUtil {
    /** A measure spec for a popup's size: wrap_content measures freely, a size measures exactly. */
    public static int makeDropDownMeasureSpec(int measureSpec) {
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), View.MeasureSpec.EXACTLY);
    }
}
