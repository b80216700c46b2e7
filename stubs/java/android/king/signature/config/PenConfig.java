// Stand-in for the signature pad's PenConfig (android.king.signature, not served by a registry):
// the pen's colour and size level, kept in the preferences between visits.
package android.king.signature.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class PenConfig {
    /** Pen colour in use. */
    public static int PAINT_COLOR = Color.BLACK;
    /** Pen size in use: an index into PaintSettingWindow.PEN_SIZES. */
    public static int PAINT_SIZE_LEVEL = 2;
    /** Colour that marks the chosen pen. */
    public static int THEME_COLOR = 0xFFFF8A00;

    private static final String PREFS = "signature_pen";
    private static final String KEY_COLOR = "paint_color";
    private static final String KEY_LEVEL = "paint_size_level";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getPaintColor(Context context) {
        return prefs(context).getInt(KEY_COLOR, Color.BLACK);
    }

    public static int getPaintTextLevel(Context context) {
        return prefs(context).getInt(KEY_LEVEL, 2);
    }

    public static void savePaintColor(Context context, int color) {
        prefs(context).edit().putInt(KEY_COLOR, color).apply();
    }

    public static void savePaintTextLevel(Context context, int level) {
        prefs(context).edit().putInt(KEY_LEVEL, level).apply();
    }
}
