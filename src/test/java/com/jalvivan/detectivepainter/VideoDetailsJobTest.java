/*
 * Tests the video details screen for a permanent member: loaded texts and video address,
 * collecting on the server, local liking, and paging of the related list. The member level is
 * first loaded through MainActivity so details sees it in preferences. The related list is paged
 * with the base helpers and reset by pulling down, including after an offline refresh. Tapping a
 * related item must open another details screen of the same type.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.JzvdStd;

public class VideoDetailsJobTest extends JobTestBase {
    @Test
    public void detailsShowTheVideoCollectLikeAndPageTheRelatedList() throws Exception {
        registerAs("viewer01");
        server.makeMember("viewer01", 9, "");
        // Opening MainActivity makes the app fetch the account; waiting for level 9 in preferences
        // ensures details sees a member.
        launch(MainActivity.class);
        waitFor(() -> (int) prefs().getValue("level", 0) == 9);

        VideoDetailsActivity details = launch(VideoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoDetailsActivity.class).putExtra("VIDEO_ID", "home1").putExtra("VIDEO_TYPE", "homepush"));
        waitFor(() -> text(details, R.id.tv_video_title).length() > 0);
        assertEquals("名画里的侦探", text(details, R.id.tv_video_title));
        assertEquals("1201", text(details, R.id.text_detail_num_view));
        assertEquals("80", text(details, R.id.text_detail_num_like));
        assertEquals("30", text(details, R.id.text_detail_num_collect));
        assertEquals("http://127.0.0.1:8765/media/home1.mp4",
                ((JzvdStd) details.findViewById(R.id.jzvdStd)).jzDataSource.getCurrentUrl().toString());

        View collect = details.findViewById(R.id.image_detail_num_collect);
        click(details, R.id.image_detail_num_collect);
        // Collecting waits for the server round trip, then checks the id in the user's "_stars"
        // list; the second click removes it.
        waitFor(collect::isSelected);
        assertTrue(server.user("viewer01").getJSONArray("_stars").contains("home1"));
        click(details, R.id.image_detail_num_collect);
        waitFor(() -> !collect.isSelected());
        assertFalse(server.user("viewer01").getJSONArray("_stars").contains("home1"));
        // Liking is asserted without waiting, so its selection changes as soon as the click is
        // handled.
        click(details, R.id.image_num_like);
        assertTrue(details.findViewById(R.id.image_num_like).isSelected());
        click(details, R.id.image_num_like);
        assertFalse(details.findViewById(R.id.image_num_like).isSelected());

        RecyclerView related = details.findViewById(R.id.recyclerView);
        // The first page holds 10 related items; pulling up adds 2 more, and pulling down reloads
        // back to 10 with the same first title.
        waitFor(() -> related.getAdapter().getItemCount() == 10);
        String first = text(related, 0, R.id.text_recommend_title);
        pullUp(related);
        waitFor(() -> related.getAdapter().getItemCount() == 12);
        pullDown(related);
        waitFor(() -> related.getAdapter().getItemCount() == 10);
        assertEquals(first, text(related, 0, R.id.text_recommend_title));
        // After refreshOffline, pulling down must still leave 10 items.
        refreshOffline(related);
        pullDown(related);
        waitFor(() -> related.getAdapter().getItemCount() == 10);

        Intent next = clickItem(related, 1);
        assertStarts(VideoDetailsActivity.class, next);
        assertEquals("homepush", next.getStringExtra("VIDEO_TYPE"));
        // The opened item keeps the "homepush" type, and its id has the form home followed by
        // digits.
        assertTrue(next.getStringExtra("VIDEO_ID").matches("home\\d+"));
    }
}
