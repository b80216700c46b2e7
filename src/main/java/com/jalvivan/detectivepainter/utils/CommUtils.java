/*
 * Static helpers that read and reset login fields stored through MySharedPreferences under the
 * name "Shared", make random IDs and detect rapid repeat clicks.
 */
package com.jalvivan.detectivepainter.utils;

import android.content.Context;

import java.util.UUID;

public class CommUtils {
    private static long lastClickTime;

    /**
     * 是否已登录(游客登录不算)
     */
    public static boolean isLogin(Context context) {
        return (boolean) new MySharedPreferences(context, "Shared").getValue("isLogin", false);
    }

    /**
     * 退出登录或注销后清除本地的登录状态
     */
    public static void clearLogin(Context context) {
        MySharedPreferences sp = new MySharedPreferences(context, "Shared");
        sp.putValue("isLogin", false);
        sp.putValue("token", "");
        sp.putValue("userId", "");
        sp.putValue("phone", "");
        sp.putValue("level", 0);
        sp.putValue("dueTime", "");
    }

    /**
     * 设备唯一标识，用于游客登录
     */
    public static String getUniqueID(Context context) {
        // Each call makes a new random UUID with its hyphens removed, 32 hex characters, so the
        // value differs from call to call.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 两次按下间隔过短时视为重复点击
     */
    public static boolean checkDoubleClick() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call returns false; clicks at 1000 and 1200 ms
        // give 200 < 300, so true. lastClickTime updates on every call.
        boolean isDouble = now - lastClickTime < 300;
        lastClickTime = now;
        return isDouble;
    }
}
