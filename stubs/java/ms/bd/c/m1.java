// Plain stand-in for the ad SDK's native security module (ms.bd.c, not rebuilt): the interface
// that the committed l1 implements.
package ms.bd.c;

import java.util.Map;

public final class m1 {
    private m1() {
    }

    public interface a {
        String a();

        Map<String, String> a(String qry, byte[] raw);

        void a(String newVal);

        void b(String newSessionKey);
    }
}
