package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jalvivan.detectivepainter.server.ApiServer;
import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.RegisterActivity;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric against the API replacement on the base URL's port. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class JobTestBase {
    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(8765);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies come back from background threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        c.setup();
        return c.get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity that the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MySharedPreferences prefs() {
        return new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared");
    }

    /** Registers the account through RegisterActivity: the app is then logged in as it, not a member. */
    public static void registerAs(String account) {
        RegisterActivity a = launch(RegisterActivity.class);
        ((EditText) a.findViewById(R.id.et_register_account)).setText(account);
        ((EditText) a.findViewById(R.id.et_register_password1)).setText("password1");
        ((EditText) a.findViewById(R.id.et_register_password2)).setText("password1");
        click(a, R.id.btn_register_commit);
        waitFor(a::isFinishing);
    }

    /** Opens MainActivity, waits until ready holds, taps the home screen's entry and returns the screen it started. */
    public static Intent startFromHome(int entryId, BooleanSupplier ready) {
        MainActivity main = launch(MainActivity.class);
        waitFor(ready);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, entryId);
        return nextStarted();
    }

    /** Hands the finished screen's result back to the screen that started it with this intent. */
    public static void handBack(Activity caller, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
