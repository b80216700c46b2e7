// Plain stand-in for the ad SDK's native security module (ms.bd.c, not rebuilt): the entry into its
// native library. No native module is here, so every call answers null.
package ms.bd.c;

public final class b {
    private b() {
    }

    public static Object a(int op, int flags, long handle, Object arg1, Object arg2) {
        return null;
    }
}
