/*
 * Checks app rules that need no full screen flow: the member check in `Util.pageTo`, number and
 * price formatting, and how several screens react to a stopped server. The member check is driven
 * only through the "level" and "dueTime" preferences set by `member`. The network test stops the
 * shared server partway and starts a new one on the same port at the end.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.jalvivan.detectivepainter.server.ApiServer;
import com.jalvivan.detectivepainter.ui.activity.LoginPhoneActivity;
import com.jalvivan.detectivepainter.ui.activity.SettingActivity;
import com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;
import com.jalvivan.detectivepainter.utils.DateTimeUtil;
import com.jalvivan.detectivepainter.utils.MathUtils;
import com.jalvivan.detectivepainter.utils.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

public class RulesTest extends JobTestBase {
    @Test
    public void purchaseCheckNeedsALevelAndAnOpenDueTime() {
        Context app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // One hour either side of now (3600_000 ms), so the due time is clearly open or clearly
        // past.
        String future = DateTimeUtil.formatDateByFormat(new Date(now + 3600_000), DateTimeUtil.defaultDateTimeFormatter);
        String past = DateTimeUtil.formatDateByFormat(new Date(now - 3600_000), DateTimeUtil.defaultDateTimeFormatter);
        // Traced cases: no state false; level 0 with future due false; level 2 future true; level
        // 2 past false; level 4 with empty due false; level 9 with empty due true.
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
    public void bigNumbersShowInTenThousandsAndPricesConvertBetweenFenAndYuan() {
        assertEquals("9999", MathUtils.formatBigNum("9999"));
        assertEquals("1.0万", MathUtils.formatBigNum("10000"));
        // 12999 gives 1.2万, so the value is cut to one decimal, not rounded; 1234567 gives 123.4万.
        assertEquals("1.2万", MathUtils.formatBigNum("12999"));
        assertEquals("123.4万", MathUtils.formatBigNum("1234567"));

        // Fen to yuan always gives two decimals: 5 becomes 0.05 and 1990 becomes 19.90.
        assertEquals("0.05", Util.changeF2Y(5));
        assertEquals("19.90", Util.changeF2Y(1990));
        // Only the integer part of the yuan-to-fen result is compared, so any decimal tail it
        // carries is ignored.
        assertEquals("1990", Util.changeY2F(19.9).split("\\.")[0]);
        for (int fen : new int[]{1, 99, 1800, 9800, 19800, 123456}) {
            // Each amount must survive fen to yuan and back to the same fen count.
            assertEquals(String.valueOf(fen), Util.changeY2F(Double.parseDouble(Util.changeF2Y(fen))).split("\\.")[0]);
        }
    }

    /** A network failure reaches each screen's httpError: its message shows and nothing changes. */
    @Test
    public void aStoppedServerReachesEachScreensHttpError() {
        Context app = RuntimeEnvironment.getApplication();
        String error = app.getString(R.string.erro);
        VideoDetailsActivity details = launch(VideoDetailsActivity.class, new Intent(app, VideoDetailsActivity.class)
                .putExtra("VIDEO_ID", "art1").putExtra("VIDEO_TYPE", "art"));
        waitFor(() -> "认识色彩".equals(text(details, R.id.tv_video_title)));
        // The details screen is loaded first; only the collect request then fails, and the button
        // must stay unselected.
        server.stop();
        click(details, R.id.image_detail_num_collect);
        waitFor(() -> error.equals(lastToast()));
        assertFalse(details.findViewById(R.id.image_detail_num_collect).isSelected());

        ShadowToast.reset();
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_account, "painter01");
        type(login, R.id.et_login_password, "secret123");
        click(login, R.id.ll_phone_login);
        waitFor(() -> error.equals(lastToast()));

        ShadowToast.reset();
        LoginPhoneActivity phone = launch(LoginPhoneActivity.class);
        type(phone, R.id.et_login_phone, "13800138000");
        click(phone, R.id.cv_login_countdown);
        waitFor(() -> error.equals(lastToast()));

        ShadowToast.reset();
        // Marked as logged in so the setting screen's click makes a request; after the failure the
        // login state is still set.
        prefs().putValue("isLogin", true);
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.rl_tcdl);
        waitFor(() -> error.equals(lastToast()));
        assertEquals(true, prefs().getValue("isLogin", false));
        // A new server on port 8765 replaces the stopped one in the shared field.
        server = ApiServer.start(8765);
    }

    private static void member(int level, String dueTime) {
        prefs().putValue("level", level);
        prefs().putValue("dueTime", dueTime);
    }
}
