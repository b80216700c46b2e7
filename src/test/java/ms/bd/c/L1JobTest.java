/*
 * Builds two l1 objects over one shared e0, the first with 1 and the second with -1 as the last
 * argument. It asserts what their calls return and what each b call leaves in the e0's field c.
 * Because the e0 is reused, the second b call overwrites the first value.
 */
package ms.bd.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad SDK's l1 runs against the ad stand-in: its native calls answer nothing. */
@RunWith(RobolectricTestRunner.class)
public class L1JobTest {
    @Test
    public void l1RunsAgainstTheAdStandIn() {
        e0 config = new e0();
        l1 module = new l1(config, RuntimeEnvironment.getApplication(), 1);
        module.a("value");
        module.b("session");
        assertEquals("session", config.c);
        assertEquals(null, module.a());
        assertTrue(module.a("q=1", new byte[]{1}).isEmpty());
        assertTrue(module.a("", null).isEmpty());

        l1 closed = new l1(config, RuntimeEnvironment.getApplication(), -1);
        closed.a("value");
        closed.b("other");
        assertEquals("other", config.c);
        assertEquals("", closed.a());
    }
}
