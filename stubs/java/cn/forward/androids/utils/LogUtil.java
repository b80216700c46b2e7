// Stand-in for androids' LogUtil (cn.forward.androids, not served by a registry): debug logging.
package cn.forward.androids.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
