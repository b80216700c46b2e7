/*
 * Shows a toast using the caller's Context, for either the short or the long system duration.
 */
package com.jalvivan.detectivepainter.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void shortShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    public static void longShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }
}
