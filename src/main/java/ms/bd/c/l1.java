/*
 * Bridges the m1.a interface to a native handle. Each method passes b.a an operation code, the
 * stored handle and its arguments. The constructor needs a non-null config and context. Three of
 * the four methods skip the native call when the handle is -1.
 */
package ms.bd.c;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class l1 implements m1.a {
    private e0 config;
    private Context appContext;
    private long handle;

    l1(e0 config, Context context, long handle) {
        Objects.requireNonNull(config, "config could not be null");
        Objects.requireNonNull(context, "context could not be null");
        this.config = config;
        // Only the application context is kept.
        this.appContext = context.getApplicationContext();
        this.handle = handle;
    }


    @Override
    public String a() {
        // A handle of -1 yields an empty string.
        if (this.handle != -1) {
            return (String) b.a(33554439, 0, this.handle, null, null);
        }
        return "";
    }

    @Override
    public Map<String, String> a(String qry, byte[] raw) {
        Map<String, String> mapKeyVal = new HashMap();
        // A null or empty query returns an empty map without reaching the native side.
        if (qry == null || qry.length() == 0) {
            return mapKeyVal;
        }
        // The native side returns a flat array of alternating keys and values
        String[] keyVals = (String[]) b.a(33554438, 0, this.handle, qry, raw);

        // A null or odd-length result gives an empty map, and pairs with a null side are dropped,
        // so ["a","1","b",null] gives {a=1}. A repeated key keeps its last value.
        if (keyVals != null && keyVals.length % 2 == 0) {
            for (int index = 0; index < keyVals.length; index += 2) {
                String key = keyVals[index];
                String val = keyVals[index + 1];
                if (key != null && val != null) {
                    mapKeyVal.put(key, val);
                }
            }
        }

        return mapKeyVal;
    }

    @Override
    public void a(String newVal) {
        if (this.handle == -1L || TextUtils.isEmpty(newVal)) {
            return;
        }
        b.a(33554433, 0, this.handle, newVal, this.appContext);
    }

    @Override
    public void b(String newSessionKey) {
        // The config is updated even when the handle is -1.
        this.config.c = newSessionKey;
        if (this.handle != -1L) {
            b.a(33554434, 0, this.handle, newSessionKey, this.appContext);
        }
    }
}
