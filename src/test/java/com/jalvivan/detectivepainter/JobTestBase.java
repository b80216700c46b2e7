package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric against the API replacement on the base URL's port. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class JobTestBase {
    protected ApiServer server;
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() {
        server = ApiServer.start(8765);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        // the screens a test opened leave EventBus and their requests with it
        for (ActivityController<?> c : launched) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        launched.clear();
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
        launched.add(c);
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

    /** Clears the screens started so far, clicks the view and returns the screen the click started, or null. */
    public static Intent tap(Activity a, int id) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(a, id);
        return nextStarted();
    }

    public static void assertStarts(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static MySharedPreferences prefs() {
        return new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared");
    }

    /** Fills RegisterActivity's form and submits it; the screen finishes once the server has registered the account. */
    public static RegisterActivity register(String account, String password, String again) {
        RegisterActivity a = launch(RegisterActivity.class);
        type(a, R.id.et_register_account, account);
        type(a, R.id.et_register_password1, password);
        type(a, R.id.et_register_password2, again);
        click(a, R.id.btn_register_commit);
        return a;
    }

    /** Registers the account through RegisterActivity: the app is then logged in as it, not a member. */
    public static void registerAs(String account) {
        waitFor(register(account, "password1", "password1")::isFinishing);
    }

    /** Opens MainActivity, waits until ready holds, taps the home screen's entry and returns the screen it started. */
    public static Intent startFromHome(int entryId, BooleanSupplier ready) {
        MainActivity main = launch(MainActivity.class);
        waitFor(ready);
        return tap(main, entryId);
    }

    /** MainActivity on its mine tab. */
    public static MainActivity mineTab() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.ll_bt_mine);
        return main;
    }

    /** Hands the finished screen's result back to the screen that started it with this intent. */
    public static void handBack(Activity caller, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the view with this id in the list's item. */
    public static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps the list's item and returns the screen it started. */
    public static Intent clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    /** Drags the list up at its end: the refresh layout around it loads more. */
    public static void pullUp(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        drag((View) list.getParent(), -300);
    }

    /** Pulls the list down from its top: the refresh layout around it refreshes when its spinner has settled. */
    public static void pullDown(RecyclerView list) throws ReflectiveOperationException {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup layout = (ViewGroup) list.getParent();
        drag(layout, 600);
        // no frames are drawn here: end the spinner's settling animation as the last frame would
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(layout.getChildAt(layout.getChildAt(0) == list ? 1 : 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Refreshes the list while the network is lost, then scrolls and taps it: the emptied list binds no stale row. */
    public void refreshOffline(RecyclerView list) throws ReflectiveOperationException {
        server.offline = true;
        ShadowToast.reset();
        pullDown(list);
        list.scrollBy(0, 2000);
        if (list.getChildCount() > 0) list.getChildAt(0).performClick();
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.erro).equals(lastToast()));
        server.offline = false;
    }

    private static void drag(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = dy > 0 ? 10 : layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        // held still before the release, so the list does not fling on
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
