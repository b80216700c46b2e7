/*
 * Robolectric tests of the account screens against a local server. Each test drives activities by
 * typing and clicking, waits for toasts, and then checks the stored preferences and the server's
 * user records. Together they cover phone login, password reset, phone binding, logoff, logout and
 * the input checks, using SMS codes read back from the server as well as deliberately wrong codes
 * built by wrong.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.LoginPhoneActivity;
import com.jalvivan.detectivepainter.ui.activity.LogoffActivity;
import com.jalvivan.detectivepainter.ui.activity.PhoneBindActivity;
import com.jalvivan.detectivepainter.ui.activity.SettingActivity;
import com.jalvivan.detectivepainter.ui.activity.account.FindAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AccountJobsTest extends JobTestBase {
    /**
     * ACCOUNT is the name passed to registerAs and looked up through server.user; PHONE is a
     * well-formed 11-digit number.
     */
    private static final String ACCOUNT = "painter01", PHONE = "13800138000";

    /** Types the phone, asks for a code and returns the one the SMS gateway stand-in got. */
    private String requestCode(Activity a, String codeType) {
        // Toasts are cleared before and after the send, so waitFor sees this send's success toast
        // and later checks never see it.
        ShadowToast.reset();
        type(a, R.id.et_login_phone, PHONE);
        click(a, R.id.cv_login_countdown);
        waitFor(() -> "发送成功".equals(lastToast()));
        ShadowToast.reset();
        return server.smsCode(PHONE, codeType);
    }

    /** Another 6-digit code (the code fields take 6 characters). */
    private static String wrong(String code) {
        // Changes only the last digit: "123450" gives "123451" and any other ending becomes 0, so
        // the result always differs from the code.
        return code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
    }

    /** Whether the server still takes this token. */
    private static boolean serverTakes(Object token) throws IOException {
        // Asks the server directly, outside the app, whether /user/me accepts the token.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/user/me").openConnection();
        c.setRequestProperty("token", String.valueOf(token));
        try (InputStream in = c.getInputStream()) {
            // An accepted token is recognized by the code in the body; an error status makes
            // getInputStream throw IOException.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":\"0\"");
        }
    }

    @Test
    public void findPasswordResetsItWithTheSmsCodeOnly() {
        // Logging in by phone first gives the server an account with PHONE; clearing prefs
        // afterwards makes the reset run logged out.
        LoginPhoneActivity login = launch(LoginPhoneActivity.class);
        type(login, R.id.et_login_code, requestCode(login, "login"));
        click(login, R.id.ll_phone_login);
        waitFor(login::isFinishing);
        prefs().clear();

        FindAccountActivity a = launch(FindAccountActivity.class);
        String code = requestCode(a, "reset");
        // A wrong code must fail with the same passwords, so the later success shows that the code
        // alone decides the outcome.
        type(a, R.id.et_login_code, wrong(code));
        type(a, R.id.et_login_password, "newsecret1");
        type(a, R.id.et_login_password_again, "newsecret1");
        click(a, R.id.ll_logoff);
        waitFor(() -> "找回失败".equals(lastToast()));
        type(a, R.id.et_login_code, code);
        click(a, R.id.ll_logoff);
        waitFor(a::isFinishing);
        assertEquals("重置成功", lastToast());
        // No old password is ever typed, yet the server's stored password changes.
        assertEquals("newsecret1", server.user(PHONE).getString("_password"));
    }

    @Test
    public void bindPhoneStoresThePhoneAndRefusesAWrongCode() {
        registerAs(ACCOUNT);
        PhoneBindActivity a = launch(PhoneBindActivity.class);
        String code = requestCode(a, "binding");
        type(a, R.id.et_login_code, wrong(code));
        click(a, R.id.ll_bindphone);
        waitFor(() -> "绑定失败".equals(lastToast()));
        // A refused bind leaves the server record without a phone.
        assertNull(server.user(ACCOUNT).getString("phone"));

        type(a, R.id.et_login_code, code);
        click(a, R.id.ll_bindphone);
        waitFor(a::isFinishing);
        assertEquals("绑定成功", lastToast());
        assertEquals(PHONE, prefs().getValue("phone", ""));
        assertEquals(PHONE, server.user(ACCOUNT).getString("phone"));
    }

    @Test
    public void logoffFromMineCancelsTheAccountAndClearsTheLogin() {
        registerAs(ACCOUNT);
        // Settings is opened before logoff so the test can check that an already open screen hides
        // its rows afterwards.
        SettingActivity settings = launch(SettingActivity.class);
        MainActivity main = mineTab();
        Intent intent = tap(main, R.id.rl_zx);
        assertStarts(LogoffActivity.class, intent);

        LogoffActivity a = launch(LogoffActivity.class, intent);
        type(a, R.id.et_login_code, requestCode(a, "logoff"));
        // ll_ty must be clicked before submitting; without it the logoff screen only shows its
        // agreement toast.
        click(a, R.id.ll_ty);
        click(a, R.id.ll_logoff);
        waitFor(a::isFinishing);
        assertEquals("注销成功", lastToast());
        assertNull(server.user(ACCOUNT));
        // Defaults opposite to the expected values make a missing key fail: true for isLogin, and
        // null for token, so an empty string must actually be stored.
        assertEquals(false, prefs().getValue("isLogin", true));
        assertEquals("", prefs().getValue("token", null));
        assertEquals("点击登录", text(main, R.id.tv_user_name));
        assertEquals(View.GONE, settings.findViewById(R.id.rl_tcdl).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_zx).getVisibility());
    }

    @Test
    public void logOutFromMineEndsTheSessionOnTheServer() throws IOException {
        registerAs(ACCOUNT);
        Object token = prefs().getValue("token", "");
        // Checked first, so that the later false result shows logout ended the session on the
        // server rather than the token never having worked.
        assertTrue(serverTakes(token));
        MainActivity main = mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_tcdl).getVisibility());
        click(main, R.id.rl_tcdl);
        waitFor(() -> "已退出登录".equals(lastToast()));
        assertFalse(serverTakes(token));
        assertEquals(false, prefs().getValue("isLogin", true));
        assertEquals("", prefs().getValue("token", null));
        assertEquals("点击登录", text(main, R.id.tv_user_name));
        assertEquals(View.GONE, main.findViewById(R.id.rl_tcdl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_zx).getVisibility());
    }

    @Test
    public void settingsShowLogOutAndLogoffOnlyWhenLoggedIn() throws IOException {
        // A guest who has never registered sees neither row.
        SettingActivity guest = launch(SettingActivity.class);
        assertEquals(View.GONE, guest.findViewById(R.id.rl_tcdl).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.rl_zx).getVisibility());

        registerAs(ACCOUNT);
        Object token = prefs().getValue("token", "");
        SettingActivity a = launch(SettingActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_zx).getVisibility());
        // tap returns the started intent, so here the logoff screen is only checked as the target,
        // without running logoff.
        assertStarts(LogoffActivity.class, tap(a, R.id.rl_zx));
        click(a, R.id.rl_tcdl);
        waitFor(a::isFinishing);
        assertEquals("已退出登录", lastToast());
        assertFalse(serverTakes(token));
        assertEquals(false, prefs().getValue("isLogin", true));
    }

    @Test
    public void codeScreensTakeOnly11CharacterPhonesAndCompleteInput() {
        // Each pair holds a screen class and the id of its submit button.
        Object[][] screens = {{FindAccountActivity.class, R.id.ll_logoff}, {PhoneBindActivity.class, R.id.ll_bindphone},
                {LoginPhoneActivity.class, R.id.ll_phone_login}, {LogoffActivity.class, R.id.ll_logoff}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = launch((Class<Activity>) s[0]);
            // The logoff screen checks the agreement before anything else, so it is accepted first
            // so that the later checks are reached.
            if (a instanceof LogoffActivity) {
                click(a, (int) s[1]);
                assertEquals("请先阅读并同意注销须知", lastToast());
                click(a, R.id.ll_ty);
            }
            // Ten digits, one short of a phone number.
            type(a, R.id.et_login_phone, "1380013800");
            click(a, R.id.cv_login_countdown);
            // The class name serves as the assertion message, naming the screen that failed.
            assertEquals(s[0].toString(), "手机号码格式有误！", lastToast());
            // The send button stays enabled after a refused number.
            assertTrue(a.findViewById(R.id.cv_login_countdown).isEnabled());
            ShadowToast.reset();
            // With a bad phone and no code, submitting must fail locally and leave the screen
            // open.
            click(a, (int) s[1]);
            assertEquals(s[0].toString(), "信息输入有误，请重试！", lastToast());
            assertFalse(a.isFinishing());
        }
        FindAccountActivity find = launch(FindAccountActivity.class);
        type(find, R.id.et_login_phone, PHONE);
        type(find, R.id.et_login_password, "newsecret1");
        // Passwords that differ fail even with a good phone number.
        type(find, R.id.et_login_password_again, "newsecret2");
        click(find, R.id.ll_logoff);
        assertEquals("信息输入有误，请重试！", lastToast());

        // 11 characters pass the screen's check; the server refuses what is not a phone number
        PhoneBindActivity bind = launch(PhoneBindActivity.class);
        type(bind, R.id.et_login_phone, "1380013800x");
        click(bind, R.id.cv_login_countdown);
        waitFor(() -> "发送失败".equals(lastToast()));
        // No code is stored for the refused number.
        assertNull(server.smsCode("1380013800x", "binding"));
    }

    @Test
    public void wrongCodesReachTheScreens() {
        registerAs(ACCOUNT);
        LogoffActivity logoff = launch(LogoffActivity.class);
        // A wrong logoff code must leave both the account and the login in place.
        type(logoff, R.id.et_login_code, wrong(requestCode(logoff, "logoff")));
        click(logoff, R.id.ll_ty);
        click(logoff, R.id.ll_logoff);
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertNotNull(server.user(ACCOUNT));
        assertEquals(true, prefs().getValue("isLogin", false));

        ShadowToast.reset();
        // Clearing prefs logs out locally, so the phone login screen starts from scratch.
        prefs().clear();
        LoginPhoneActivity login = launch(LoginPhoneActivity.class);
        type(login, R.id.et_login_code, wrong(requestCode(login, "login")));
        click(login, R.id.ll_phone_login);
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertEquals(false, prefs().getValue("isLogin", false));
        // A failed phone login must not create an account for PHONE.
        assertNull(server.user(PHONE));
    }
}
