/*
 * Opens the app's document screens and checks their titles. The login screen's agreement link
 * starts WebUrlActivity, whose WebView must load a bundled asset page with the same title.
 * WebContentActivity and AboutUsActivity show their own titles. Tapping NotLoginActivity's prompt
 * starts LoginActivity and finishes that screen.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jalvivan.detectivepainter.ui.activity.AboutUsActivity;
import com.jalvivan.detectivepainter.ui.activity.NotLoginActivity;
import com.jalvivan.detectivepainter.ui.activity.WebContentActivity;
import com.jalvivan.detectivepainter.ui.activity.WebUrlActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class DocumentsJobTest extends JobTestBase {
    @Test
    public void documentsShowTheirPageAndTitle() throws Exception {
        click(launch(LoginActivity.class), R.id.tv_yhxy);
        // nextStarted returns the intent the link's click produced, so WebUrlActivity is launched
        // with the extras the login screen gave it.
        WebUrlActivity web = launch(WebUrlActivity.class, nextStarted());
        assertEquals("用户许可协议", text(web, R.id.tv_title));
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (InputStream page = web.getAssets().open(url.replace("file:///android_asset/", ""))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户许可协议"));
        }
        assertEquals("购买须知", text(launch(WebContentActivity.class), R.id.tv_title));
        assertEquals("关于我们", text(launch(AboutUsActivity.class), R.id.tv_title));

        NotLoginActivity notLogin = launch(NotLoginActivity.class);
        assertEquals("未登录请先登录", text(notLogin, R.id.tv_context));
        assertStarts(LoginActivity.class, tap(notLogin, R.id.tv_context));
        assertTrue(notLogin.isFinishing());
    }
}
