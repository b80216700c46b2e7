/*
 * Supports tap-outside-to-dismiss: a caller first tests whether a touch falls outside the focused
 * EditText, then hides the soft keyboard for a window token.
 */
package com.jalvivan.detectivepainter.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoradHelper {

    /**
     * 点击位置不在当前输入框内时需要隐藏软键盘
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = new int[2];
            v.getLocationInWindow(l);
            int left = l[0], top = l[1];
            // The comparisons are strict, so a touch exactly on an edge counts as outside; the
            // view's window location is compared with the event's own X and Y.
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        return false;
    }

    public static void hideKeyboard(Context context, IBinder token) {
        // A null token is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
