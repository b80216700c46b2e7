package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalvivan.detectivepainter.utils.DateTimeUtil;
import com.jalvivan.detectivepainter.utils.MathUtils;
import com.jalvivan.detectivepainter.utils.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

public class RulesTest extends JobTestBase {
    @Test
    public void purchaseCheckNeedsALevelAndAnOpenDueTime() {
        Context app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        String future = DateTimeUtil.formatDateByFormat(new Date(now + 3600_000), DateTimeUtil.defaultDateTimeFormatter);
        String past = DateTimeUtil.formatDateByFormat(new Date(now - 3600_000), DateTimeUtil.defaultDateTimeFormatter);
        assertFalse(Util.pageTo(app));
        member(0, future);
        assertFalse(Util.pageTo(app));
        member(2, future);
        assertTrue(Util.pageTo(app));
        member(2, past);
        assertFalse(Util.pageTo(app));
        member(4, "");
        assertFalse(Util.pageTo(app));
        member(9, "");
        assertTrue(Util.pageTo(app));
    }

    @Test
    public void bigNumbersShowInTenThousands() {
        assertEquals("9999", MathUtils.formatBigNum("9999"));
        assertEquals("1.0万", MathUtils.formatBigNum("10000"));
        assertEquals("1.2万", MathUtils.formatBigNum("12999"));
        assertEquals("123.4万", MathUtils.formatBigNum("1234567"));
    }

    private static void member(int level, String dueTime) {
        prefs().putValue("level", level);
        prefs().putValue("dueTime", dueTime);
    }
}
