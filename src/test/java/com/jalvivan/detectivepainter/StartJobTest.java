package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.SplashActivity;

import org.junit.Test;

public class StartJobTest extends JobTestBase {
    @Test
    public void splashAsksTheConfigThenOpensMain() {
        SplashActivity splash = launch(SplashActivity.class);
        waitFor(splash::isFinishing);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
