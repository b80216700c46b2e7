/*
 * Drives MainActivity's course tab against the test server, first as a guest and then as a member.
 * A guest sees five items on both the art page and the word page. The first item opens
 * VideoDetailsActivity with its id and type, and the second sends the guest to LoginActivity. Once
 * the account is registered and made a level 9 member on the server, a fresh MainActivity lets the
 * second art item open its details. The list helper finds each page's RecyclerView among
 * CourseFragment's child fragments.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;
import com.jalvivan.detectivepainter.ui.fragment.CourseFragment;
import com.jalvivan.detectivepainter.ui.fragment.course.CourseArtFragment;
import com.jalvivan.detectivepainter.ui.fragment.course.CourseWordFragment;

import org.junit.Test;

public class CourseJobsTest extends JobTestBase {
    @Test
    public void courseTabsListTheirTypeWithTheFirstItemFree() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.ll_bt_course);
        RecyclerView art = list(main, CourseArtFragment.class);
        waitFor(() -> art.getAdapter().getItemCount() == 5);
        assertEquals("认识色彩", text(art, 0, R.id.text_art_title));
        assertEquals("2844", text(art, 0, R.id.text_art_num_view));
        assertDetails("art1", "art", clickItem(art, 0));
        assertStarts(LoginActivity.class, clickItem(art, 1));

        ((ViewGroup) main.findViewById(R.id.easy_indicator)).getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView word = list(main, CourseWordFragment.class);
        waitFor(() -> word.getAdapter().getItemCount() == 5);
        assertEquals("基本笔画", text(word, 0, R.id.text_word_title));
        assertDetails("word1", "word", clickItem(word, 0));
        assertStarts(LoginActivity.class, clickItem(word, 1));

        registerAs("student01");
        server.makeMember("student01", 9, "");
        MainActivity again = launch(MainActivity.class);
        // Waiting until level 9 is stored in preferences makes the member state known before the
        // second item is tapped. Otherwise it would still be judged by the earlier state.
        waitFor(() -> (int) prefs().getValue("level", 0) == 9);
        click(again, R.id.ll_bt_course);
        RecyclerView memberArt = list(again, CourseArtFragment.class);
        waitFor(() -> memberArt.getAdapter().getItemCount() == 5);
        assertDetails("art2", "art", clickItem(memberArt, 1));
    }

    /**
     * Checks that the intent targets VideoDetailsActivity and carries both extras, for example
     * "art1" and "art" for the first art item.
     */
    private static void assertDetails(String id, String type, Intent intent) {
        assertStarts(VideoDetailsActivity.class, intent);
        assertEquals(id, intent.getStringExtra("VIDEO_ID"));
        assertEquals(type, intent.getStringExtra("VIDEO_TYPE"));
    }

    /**
     * Searches only one level of child fragments under CourseFragment. It fails the test when no
     * child of the requested class exists, as happens before the course tab has been opened.
     */
    private static RecyclerView list(MainActivity main, Class<? extends Fragment> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof CourseFragment)) continue;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (page.isInstance(child)) return child.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(page + " not shown");
    }
}
