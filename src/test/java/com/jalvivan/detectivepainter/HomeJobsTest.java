/*
 * Checks MainActivity's bottom tabs and home screen against the test server. Each tab must leave
 * exactly one fragment visible and highlight only its own label and icon. The home screen stores
 * the server's config and a guest token, and lists ten items with only the first one free. Pulling
 * up adds a page, pulling down returns to page one, and an offline refresh is recovered from. The
 * home entries lead to login, then to VIP purchase, then to their screens as the account gains
 * membership. A member without a phone is asked to bind one.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawFillActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawPainterActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawSignedActivity;
import com.jalvivan.detectivepainter.ui.activity.PhoneBindActivity;
import com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity;
import com.jalvivan.detectivepainter.ui.activity.VipBuyingActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;
import com.jalvivan.detectivepainter.ui.fragment.CourseFragment;
import com.jalvivan.detectivepainter.ui.fragment.HomeFragment;
import com.jalvivan.detectivepainter.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeJobsTest extends JobTestBase {
    @Test
    public void bottomTabsShowTheirScreenAndMarkTheChosenTab() {
        MainActivity main = launch(MainActivity.class);
        int chosen = main.getResources().getColor(R.color.tab_text_chosen);
        // Each row holds the tab button id, the fragment class expected to be visible, the label
        // id, the icon view id and the chosen icon resource. Home comes last, so its selection is
        // checked after the other tabs have moved away from it.
        Object[][] tabs = {{R.id.ll_bt_course, CourseFragment.class, R.id.tv_bt_course, R.id.iv_bt_course, R.mipmap.ic_course_chosen},
                {R.id.ll_bt_mine, MineFragment.class, R.id.tv_bt_mine, R.id.iv_bt_mine, R.mipmap.ic_mine_chosen},
                {R.id.ll_bt_home, HomeFragment.class, R.id.tv_bt_home, R.id.iv_bt_home, R.mipmap.ic_home_chosen}};
        for (Object[] tab : tabs) {
            click(main, (int) tab[0]);
            List<Class<?>> shown = new ArrayList<>();
            // Collects every visible fragment. Comparing against a one-element list fails both
            // when the wrong fragment shows and when the previous one stays visible.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) shown.add(f.getClass());
            }
            assertEquals(List.of(tab[1]), shown);
            for (int text : new int[]{R.id.tv_bt_home, R.id.tv_bt_course, R.id.tv_bt_mine}) {
                // The boolean comparison requires the chosen colour on the clicked tab's label and
                // forbids it on the other two.
                assertEquals(text == (int) tab[2], ((TextView) main.findViewById(text)).getCurrentTextColor() == chosen);
            }
            ImageView icon = main.findViewById((int) tab[3]);
            assertEquals((int) tab[4], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void homeStoresTheConfigLogsInAsGuestAndOpensTheFreeItem() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The ten items and the isOpenMember flag arrive in separate replies, so the wait covers
        // both.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && "1".equals(prefs().getValue("isOpenMember", "")));
        assertEquals("ali-rec-1", prefs().getValue("ali", ""));
        assertEquals("wx-rec-1", prefs().getValue("wx", ""));
        // A non-empty token together with isLogin false means the app holds a guest session.
        assertNotEquals("", prefs().getValue("token", ""));
        assertFalse((boolean) prefs().getValue("isLogin", false));
        assertNotNull(((ImageView) main.findViewById(R.id.rib_simple_usage)).getDrawable());

        Intent details = clickItem(list, 0);
        assertStarts(VideoDetailsActivity.class, details);
        // The id only has to match home followed by digits, so the first item's number is not
        // fixed.
        assertTrue(details.getStringExtra("VIDEO_ID").matches("home\\d+"));
        assertEquals("homepush", details.getStringExtra("VIDEO_TYPE"));
        // The second item is not free, so a guest tapping it is sent to LoginActivity.
        assertStarts(LoginActivity.class, clickItem(list, 1));
    }

    @Test
    public void homeListRefreshesPageOneAndLoadsTheNextPage() throws Exception {
        // Built through its own controller rather than launch, so the test drives pause, stop and
        // destroy itself.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        String first = text(list, 0, R.id.title);
        // Pulling up appends the next page. Going from ten to twelve items means the second page
        // holds two.
        pullUp(list);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Pulling down reloads page one in place of the list, so the count returns to ten and the
        // first title matches again.
        pullDown(list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(first, text(list, 0, R.id.title));
        // refreshOffline makes a refresh fail with the server offline and waits for the erro
        // toast. The following pull-down, back online, must restore ten rows.
        refreshOffline(list);
        pullDown(list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // the presenters' requests are scoped by the fragment: they end when it is destroyed
        Fragment home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        assertEquals(Lifecycle.State.CREATED, home.getLifecycle().getCurrentState());
        screen.pause().stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, home.getLifecycle().getCurrentState());
    }

    /** Each entry: logged out LoginActivity, logged in VipBuyingActivity, member its screen. */
    @Test
    public void homeEntriesNeedLoginThenMembership() {
        int[] entries = {R.id.image_detectivepainter, R.id.image_tracksfillcolor, R.id.image_practisewordmaster};
        Class<?>[] screens = {DrawPainterActivity.class, DrawFillActivity.class, DrawSignedActivity.class};
        // While logged out, every entry opens LoginActivity. Nothing has to load first, so ready
        // is simply true.
        for (int entry : entries) assertStarts(LoginActivity.class, startFromHome(entry, () -> true));
        registerAs("painter01");
        // After registering, the account is logged in but not a member, so every entry goes to
        // VipBuyingActivity.
        for (int entry : entries) assertStarts(VipBuyingActivity.class, startFromHome(entry, () -> true));
        server.makeMember("painter01", 9, "");
        for (int i = 0; i < entries.length; i++) {
            // Each fresh MainActivity is tapped only after it has stored level 9, and entry i must
            // open screens[i].
            assertStarts(screens[i], startFromHome(entries[i], () -> (int) prefs().getValue("level", 0) == 9));
        }
    }

    @Test
    public void memberWithoutPhoneIsAskedToBindOne() {
        registerAs("painter02");
        launch(MainActivity.class);
        // The first launch stores the config. The second, with no membership yet, must show no
        // dialog.
        waitFor(() -> "1".equals(prefs().getValue("isOpenMember", "")));
        launch(MainActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The account was registered without a phone. One launch fetches and stores level 2, and
        // the next one shows the bind prompt.
        server.makeMember("painter02", 2, "2999-01-01 00:00:00");
        launch(MainActivity.class);
        waitFor(() -> (int) prefs().getValue("level", 0) == 2);
        launch(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the positive button run before the
        // started screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertStarts(PhoneBindActivity.class, nextStarted());
    }
}
