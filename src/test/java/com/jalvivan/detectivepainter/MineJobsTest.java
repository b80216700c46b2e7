/*
 * Checks the mine tab in two states, logged out and as a member, plus its version check and share
 * and rate entries. `mineTab` from the shared base opens the tab. `tap` returns the intent a click
 * starts, so each entry is checked by the screen it would open. Member state is set directly on
 * the local server before the tab is reopened, so the tab loads it from there.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.AboutUsActivity;
import com.jalvivan.detectivepainter.ui.activity.EditUserInfoActivity;
import com.jalvivan.detectivepainter.ui.activity.HelpFeedbackActivity;
import com.jalvivan.detectivepainter.ui.activity.MyCollectActivity;
import com.jalvivan.detectivepainter.ui.activity.MyWorksActivity;
import com.jalvivan.detectivepainter.ui.activity.VipBuyingActivity;
import com.jalvivan.detectivepainter.ui.activity.WebUrlActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MineJobsTest extends JobTestBase {
    @Test
    public void mineShowsTheAccountFromTheServerAndOpensEachScreen() {
        MainActivity main = mineTab();
        assertEquals("点击登录", text(main, R.id.tv_user_name));
        assertEquals(View.GONE, main.findViewById(R.id.rl_tcdl).getVisibility());
        // While logged out, every one of these entries leads to the login screen instead of its
        // own page.
        for (int id : new int[]{R.id.ll_login, R.id.iv_buy_vip, R.id.rl_buyvip, R.id.ll_my_sign, R.id.ll_my_collect}) {
            assertStarts(LoginActivity.class, tap(main, id));
        }
        assertStarts(HelpFeedbackActivity.class, tap(main, R.id.rl_bzfk));
        assertStarts(AboutUsActivity.class, tap(main, R.id.rl_gywm));
        Intent privacy = tap(main, R.id.rl_yszc);
        assertStarts(WebUrlActivity.class, privacy);
        assertEquals("file:///android_asset/PrivacyGuidelines.html", privacy.getStringExtra("url"));

        // Setup for the member view: register, grant level 2 with a far due time, and collect one
        // item through the app's own Retrofit API. blockingFirst waits until the server has
        // recorded it.
        registerAs("reader01");
        server.makeMember("reader01", 2, "2999-01-31 00:00:00");
        RetrofitUtils.getInstance().create(ApiService.class).enshrine("home3", 1).blockingFirst();
        // A fresh mine tab is opened so it loads the new account state from the server.
        MainActivity member = mineTab();
        // Waits for both server-driven values, the collect count and the member row, since they
        // may arrive in separate responses.
        waitFor(() -> "1".equals(text(member, R.id.text_num_collect)) && member.findViewById(R.id.ll_vip).isShown());
        assertEquals("reader01", text(member, R.id.tv_user_name));
        assertEquals("0", text(member, R.id.text_num_works));
        // Only the date part of the due time is shown: "2999-01-31 00:00:00" becomes 2999-01-31
        // after the label.
        assertEquals("会员到期：2999-01-31", text(member, R.id.tv_vip));
        assertEquals(View.VISIBLE, member.findViewById(R.id.rl_tcdl).getVisibility());
        assertStarts(EditUserInfoActivity.class, tap(member, R.id.ll_login));
        assertStarts(VipBuyingActivity.class, tap(member, R.id.rl_buyvip));
        assertStarts(MyWorksActivity.class, tap(member, R.id.ll_my_sign));
        assertStarts(MyCollectActivity.class, tap(member, R.id.ll_my_collect));
    }

    @Test
    public void versionCheckComparesTheServersVersion() {
        MainActivity main = mineTab();
        click(main, R.id.rl_bbgx);
        // Before any release is published the server's version is not newer, so only the
        // up-to-date toast appears.
        waitFor(() -> "已是最新版本".equals(lastToast()));

        // Publishing version code 3 named "3.0.0" makes the next check find an update and open a
        // dialog titled with that name.
        server.release(3, "3.0.0", "http://127.0.0.1:8765/app.apk");
        click(main, R.id.rl_bbgx);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V3.0.0", shadowOf(update).getTitle().toString());
        while (nextStarted() != null) ;
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the button click posted before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:8765/app.apk", nextStarted().getDataString());
    }

    @Test
    public void shareAndRateStartTheirIntents() {
        MainActivity main = mineTab();
        Intent chooser = tap(main, R.id.rl_fxhy);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The rate entry opens the market page for this package through a market: URI.
        Intent market = tap(main, R.id.rl_gwhp);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.jalvivan.detectivepainter", market.getDataString());
    }
}
