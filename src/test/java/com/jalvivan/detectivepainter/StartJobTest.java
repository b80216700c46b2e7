/*
 * Starts the splash screen, waits for it to finish and checks that it opens MainActivity next.
 */
package com.jalvivan.detectivepainter;

import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.SplashActivity;

import org.junit.Test;

public class StartJobTest extends JobTestBase {
    @Test
    public void splashAsksTheConfigThenOpensMain() {
        SplashActivity splash = launch(SplashActivity.class);
        waitFor(splash::isFinishing);
        assertStarts(MainActivity.class, nextStarted());
    }
}
