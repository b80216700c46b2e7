/*
 * Shows short toasts through the application context, so callers need no Context of their own;
 * showTips places its toast at the screen center instead of the default position.
 */
package com.jalvivan.detectivepainter.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.jalvivan.detectivepainter.MyApplication;

/**
 * 无需Context的提示
 */
public class ToastUtil {
    public static void showMsg(String msg) {
        Toast.makeText(MyApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showTips(String msg) {
        Toast toast = Toast.makeText(MyApplication.getApp(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
