/*
 * Covers the account flows: password login, WeChat login, registration and its input rules, and
 * phone-code login. Each test drives a real screen through the shared base helpers, then checks
 * three results: the toast shown, the intent started and what was stored in preferences and on the
 * local API server. Registration comes first whenever a test needs an existing account. Login
 * events are caught by subscribing an `Events` collector to the default EventBus for the duration
 * of the test.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.jalvivan.detectivepainter.bean.EventBusMessage;
import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.LoginPhoneActivity;
import com.jalvivan.detectivepainter.ui.activity.RegisterActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LoginJobsTest extends JobTestBase {
    /**
     * ACCOUNT is 9 characters and PASSWORD 9, both inside the 8-to-18 range the register test
     * checks.
     */
    private static final String ACCOUNT = "painter01", PASSWORD = "secret123", PHONE = "13800138000";

    /** Collects the login events the app posts. */
    public static class Events {
        /**
         * Events are kept in posting order, so a test can assert both their count and the content
         * of the first.
         */
        final List<EventBusMessage> got = new ArrayList<>();

        @Subscribe
        public void on(EventBusMessage m) {
            got.add(m);
        }
    }

    /**
     * Polls until an activity start is seen and returns it. The one-element array lets the lambda
     * store the non-null result that ended the wait.
     */
    private static Intent waitForStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void passwordLoginStoresTheAccountPostsTheEventAndOpensMain() {
        // The account is registered first so it exists on the server. The test waits for the
        // register screen to finish so its requests are done before login starts.
        waitFor(register(ACCOUNT, PASSWORD, PASSWORD)::isFinishing);
        // Clears the login state that registration stored, so the checks below see only what the
        // login itself writes.
        prefs().clear();
        Events events = new Events();
        // Registered before the screen launches so the login event cannot be missed. The finally
        // block unregisters it so later tests do not collect into it.
        EventBus.getDefault().register(events);
        try {
            LoginActivity a = launch(LoginActivity.class);
            type(a, R.id.et_login_account, ACCOUNT);
            type(a, R.id.et_login_password, "wrong1234");
            click(a, R.id.ll_phone_login);
            // A wrong password must produce the error toast and start nothing; assertNull confirms
            // no activity was launched.
            waitFor(() -> "账号或密码错误".equals(lastToast()));
            assertNull(nextStarted());

            type(a, R.id.et_login_password, PASSWORD);
            click(a, R.id.ll_phone_login);
            assertStarts(MainActivity.class, waitForStarted());
            assertEquals(true, prefs().getValue("isLogin", false));
            assertFalse(String.valueOf(prefs().getValue("token", "")).isEmpty());
            assertEquals(ACCOUNT, prefs().getValue("account", ""));
            // Password login stores the account but leaves the stored password empty, and records
            // loginType "0".
            assertEquals("", prefs().getValue("password", ""));
            assertEquals("0", prefs().getValue("loginType", ""));
            assertEquals(server.user(ACCOUNT).getString("id"), prefs().getValue("userId", ""));
            assertEquals(0, prefs().getValue("level", -1));
            // Exactly one event with level 0 means a single post for a successful login by a
            // non-member.
            assertEquals(1, events.got.size());
            assertEquals(0, events.got.get(0).getLevel());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void wechatLoginAsksForWechatAndReachesTheSignInOnlyWhenInstalled() throws InterruptedException {
        LoginActivity a = launch(LoginActivity.class);
        Thread.sleep(1100); // Util.isFastClick counts from any earlier click
        click(a, R.id.wx_login);
        assertEquals("请先安装微信客户端", lastToast());

        // Registers a package named com.tencent.mm with the shadow package manager, so the app's
        // installed check now succeeds.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(a.getPackageManager()).installPackage(wechat);
        // Toasts and logs are reset so the assertions below see only what the second click
        // produced.
        ShadowToast.reset();
        ShadowLog.clear();
        Thread.sleep(1100);
        click(a, R.id.wx_login);
        // the sign-in stand-in answered the listener with an error, which is shown
        assertEquals("登录失败", lastToast());
        assertEquals(1, ShadowLog.getLogsForTag("tag").size());
        assertFalse((boolean) prefs().getValue("isLogin", false));

        // Clicked again with no pause, inside the 1.1 s window, so the fast-click guard answers
        // instead of the sign-in.
        click(a, R.id.wx_login);
        assertEquals("点击过快", lastToast());
    }

    @Test
    public void registerStoresTheAccountAndFinishesWithResult10() {
        RegisterActivity a = register(ACCOUNT, PASSWORD, PASSWORD);
        waitFor(a::isFinishing);
        assertEquals(10, shadowOf(a).getResultCode());
        assertNotNull(server.user(ACCOUNT));
        assertEquals(true, prefs().getValue("isLogin", false));
        assertFalse(String.valueOf(prefs().getValue("token", "")).isEmpty());
        assertEquals(ACCOUNT, prefs().getValue("account", ""));
        // Registration stores the server's user id under "MemberUser", where password login stores
        // it under "userId".
        assertEquals(server.user(ACCOUNT).getString("id"), prefs().getValue("MemberUser", ""));
    }

    @Test
    public void registerChecksTheAccountRulesAndShowsATakenAccount() {
        // Each row is account, password, confirmation, expected toast. The empty account gets the
        // character-rule message, not the length one. Lengths 7 and 19 are refused for both the
        // account and the password.
        String[][] refused = {
                {"painter_01", PASSWORD, PASSWORD, "账号名只能包含数字和字母的格式"},
                {"", PASSWORD, PASSWORD, "账号名只能包含数字和字母的格式"},
                {"paint01", PASSWORD, PASSWORD, "账号长度不符合要求"},
                {"painter0123456789xy", PASSWORD, PASSWORD, "账号长度不符合要求"},
                {"painter02", "secret1", "secret1", "密码长度不符合要求"},
                {"painter02", "secret1234567890123", "secret1234567890123", "密码长度不符合要求"},
                {"painter02", PASSWORD, "secret124", "前后两次密码不一致"},
        };
        for (String[] c : refused) {
            // Reset per row so lastToast cannot return the previous row's message if a row shows
            // none.
            ShadowToast.reset();
            RegisterActivity a = register(c[0], c[1], c[2]);
            // The account is passed as the assertion message, so a failure names the offending
            // row.
            assertEquals(c[0], c[3], lastToast());
            assertFalse(a.isFinishing());
            assertNull(server.user(c[0]));
        }
        // the bounds are allowed: 18-character account, 8-character password
        String longest = "painter0123456789x";
        waitFor(register(longest, "secret12", "secret12")::isFinishing);
        assertNotNull(server.user(longest));

        // Registering the same account again is refused by the server, so the screen stays open
        // with the taken-account toast.
        RegisterActivity again = register(longest, PASSWORD, PASSWORD);
        waitFor(() -> "该账号已被注册".equals(lastToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void phoneCodeLoginLogsInAndOpensMain() {
        LoginPhoneActivity a = launch(LoginPhoneActivity.class);
        type(a, R.id.et_login_phone, PHONE);
        // The countdown button asks the server to send a code; the code is then read back from the
        // server for this phone and the "login" purpose.
        click(a, R.id.cv_login_countdown);
        waitFor(() -> "发送成功".equals(lastToast()));
        type(a, R.id.et_login_code, server.smsCode(PHONE, "login"));
        click(a, R.id.ll_phone_login);
        assertStarts(MainActivity.class, waitForStarted());
        assertTrue(a.isFinishing());
        assertEquals(true, prefs().getValue("isLogin", false));
        assertEquals(PHONE, prefs().getValue("phone", ""));
        assertEquals(server.user(PHONE).getString("id"), prefs().getValue("userId", ""));
    }
}
