package com.jalvivan.detectivepainter;

import static com.jalvivan.detectivepainter.HomeJobsTest.assertStarts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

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
        WebUrlActivity web = launch(WebUrlActivity.class, nextStarted());
        assertEquals("用户许可协议", title(web));
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (InputStream page = web.getAssets().open(url.replace("file:///android_asset/", ""))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户许可协议"));
        }
        assertEquals("购买须知", title(launch(WebContentActivity.class)));
        assertEquals("关于我们", title(launch(AboutUsActivity.class)));

        NotLoginActivity notLogin = launch(NotLoginActivity.class);
        TextView prompt = notLogin.findViewById(R.id.tv_context);
        assertEquals("未登录请先登录", prompt.getText().toString());
        prompt.performClick();
        assertStarts(LoginActivity.class, nextStarted());
        assertTrue(notLogin.isFinishing());
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }
}
