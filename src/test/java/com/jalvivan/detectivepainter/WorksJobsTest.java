/*
 * Robolectric tests drive the works grid and the collected-videos list against the server that the
 * app's Retrofit ApiService reaches, and check both the screens and the records that server keeps.
 * userWithWorksAndCollects has to run first: it registers ACCOUNT and saves three works and three
 * collects. Each test then launches an activity and uses list to wait for the rows to arrive. It
 * then moves through manage mode (the tv_right button), selection and deletion. Every deletion
 * goes through deleteSelected, and stored reads the result back, so each check covers both the
 * adapter and the server.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.jalvivan.detectivepainter.bean.AddMyWorksBean;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.activity.MyCollectActivity;
import com.jalvivan.detectivepainter.ui.activity.MyWorksActivity;
import com.jalvivan.detectivepainter.ui.activity.VideoDetailsActivity;
import com.jalvivan.detectivepainter.utils.Consts;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WorksJobsTest extends JobTestBase {
    /**
     * One account serves both the seeding and stored, so the checks read the same records the
     * seeding wrote.
     */
    private static final String ACCOUNT = "keeper001";

    /** A logged-in user with three works (w1 newest) and three collected videos (art3 newest), saved through the app's API client. */
    private void userWithWorksAndCollects() {
        registerAs(ACCOUNT);
        ApiService api = RetrofitUtils.getInstance().create(ApiService.class);
        for (String id : new String[]{"art1", "art2", "art3"}) {
            AddMyWorksBean bean = new AddMyWorksBean();
            bean.setParam(new AddMyWorksBean.AddMyWorksInfo());
            bean.getParam().setUrl("http://127.0.0.1:8765/img/" + id + ".png");
            // blockingFirst waits for each request to finish, so all six records exist before any
            // activity launches and asks for its first page.
            api.addMyWorks(bean).blockingFirst();
            // Each id is also collected, which gives the collect list the same three ids, art1 to
            // art3, that the works carry in their URLs.
            api.enshrine(id, Consts.IS_COLLECT_YES).blockingFirst();
        }
    }

    private JSONArray stored(String key) {
        // Reads the server's record for ACCOUNT, so the deletion checks look past the adapter to
        // what the server kept.
        return server.user(ACCOUNT).getJSONArray(key);
    }

    /** The list with its rows laid out once the server's page has come in. */
    private static RecyclerView list(Activity a, int rows) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        // The exact 1080 by 4000 measure and layout bind view holders for the rows, so row can
        // find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so the
        // list is laid out again first to pick up changes since the last call. An id of 0 returns
        // the whole row, which the tap-to-open checks use.
        list.layout(0, 0, 1080, 4000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** Deletes what is selected, answering the confirmation, and waits for the server's reply. */
    private static void deleteSelected(Activity a) {
        // Both shadows are reset so the dialog and toast checked below come from this delete and
        // not an earlier one.
        ShadowAlertDialog.reset();
        ShadowToast.reset();
        click(a, R.id.text_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.dialog_delete_info), shadowOf(confirm).getMessage().toString());
        // Only the positive button sends the delete. Waiting on the toast keeps the next check
        // from reading the server before the reply has come in.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除收藏成功".equals(lastToast()));
    }

    @Test
    public void myWorksGridShowsAnImageAndDeletesTheSelectedOnTheServer() throws Exception {
        userWithWorksAndCollects();
        MyWorksActivity works = launch(MyWorksActivity.class);
        RecyclerView grid = list(works, 3);
        // a failed refresh is shown, and the next load asks for the page that failed
        refreshOffline(grid);
        pullUp(grid);
        list(works, 3);
        // Outside manage mode, a tap on a work opens a dialog with its picture, and the wait shows
        // that the image URL was loaded.
        row(grid, 1, 0).performClick();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shown.isShowing());
        ImageView picture = shown.findViewById(R.id.image_content);
        waitFor(() -> picture.getDrawable() != null);
        shown.dismiss();

        click(works, R.id.tv_right);
        // Back while managing only leaves manage mode: the edit panel hides and the activity stays
        // open.
        works.onBackPressed();
        assertEquals(View.GONE, works.findViewById(R.id.constraintlayout_edit).getVisibility());
        assertFalse(works.isFinishing());
        click(works, R.id.tv_right);
        assertEquals(View.VISIBLE, works.findViewById(R.id.constraintlayout_edit).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 0, R.id.image_edit).getVisibility());
        // Only the first work, the newest, is checked, so the delete leaves two on the server and
        // in the grid and then closes manage mode.
        row(grid, 0, R.id.image_edit).performClick();
        deleteSelected(works);
        assertEquals(2, stored("_works").size());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, works.findViewById(R.id.constraintlayout_edit).getVisibility());

        click(works, R.id.tv_right);
        click(works, R.id.ll_allchoice);
        // Select all takes every remaining work, which leaves the server empty and shows the
        // no-data image.
        deleteSelected(works);
        assertEquals(0, stored("_works").size());
        assertEquals(View.VISIBLE, works.findViewById(R.id.image_nodata).getVisibility());
    }

    @Test
    public void myCollectListOpensTheVideoAndDeletesAllOnTheServer() throws Exception {
        userWithWorksAndCollects();
        MyCollectActivity collect = launch(MyCollectActivity.class);
        RecyclerView list = list(collect, 3);
        refreshOffline(list);
        pullUp(list);
        list(collect, 3);
        // The first row is the newest collect, art3, and the detail intent names it with the type
        // art.
        row(list, 0, 0).performClick();
        Intent details = nextStarted();
        assertStarts(VideoDetailsActivity.class, details);
        assertEquals("art3", details.getStringExtra("VIDEO_ID"));
        assertEquals("art", details.getStringExtra("VIDEO_TYPE"));

        click(collect, R.id.tv_right);
        collect.onBackPressed();
        assertEquals(View.GONE, collect.findViewById(R.id.constraintlayout_edit).getVisibility());
        click(collect, R.id.tv_right);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.constraintlayout_edit).getVisibility());
        click(collect, R.id.ll_allchoice);
        deleteSelected(collect);
        assertEquals(0, stored("_stars").size());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.image_nodata).getVisibility());
        // With nothing left, the refresh layout is hidden and only the no-data image shows.
        assertEquals(View.GONE, collect.findViewById(R.id.refreshLayout).getVisibility());
    }

    /** Select, select all and unselect keep the ids to delete in step with the checkboxes, in both lists. */
    @Test
    public void selectionBookkeepingDeletesExactlyTheCheckedItems() {
        userWithWorksAndCollects();
        // Each list has its own checkbox id. art3 is first in both lists, and check expects it to
        // be the one that survives.
        check(launch(MyWorksActivity.class), R.id.image_edit, "_works", "art3");
        check(launch(MyCollectActivity.class), R.id.iamge_recommend_edit, "_stars", "art3");
    }

    private void check(Activity a, int checkbox, String key, String first) {
        RecyclerView list = list(a, 3);
        click(a, R.id.tv_right);
        // leaving manage mode, by its button or by back, drops what was checked
        row(list, 0, checkbox).performClick();
        // Turning manage mode off and on again must leave the first row unchecked, which the gray
        // checkbox shows.
        click(a, R.id.tv_right);
        click(a, R.id.tv_right);
        assertEquals(R.mipmap.ic_checkbox_gray, shadowOf(((ImageView) row(list, 0, checkbox)).getDrawable()).getCreatedFromResId());
        row(list, 0, checkbox).performClick();
        // A row checked before leaving by back must also be dropped, so the delete below finds
        // nothing: a toast asks for a choice and no dialog opens.
        a.onBackPressed();
        click(a, R.id.tv_right);
        ShadowToast.reset();
        ShadowAlertDialog.reset();
        click(a, R.id.text_delete);
        assertEquals("请选择需要删除的内容", lastToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        View allChoice = a.findViewById(R.id.image_allchoice);
        row(list, 0, checkbox).performClick();
        click(a, R.id.ll_allchoice);
        assertTrue(allChoice.isSelected());
        // Unchecking one row after select all clears the select-all mark. The delete then takes
        // the other two rows, so one record, art3, stays.
        row(list, 0, checkbox).performClick();
        assertFalse(allChoice.isSelected());
        deleteSelected(a);
        assertEquals(1, stored(key).size());
        assertTrue(stored(key).toJSONString().contains(first));

        click(a, R.id.tv_right);
        click(a, R.id.ll_allchoice);
        // A second select all unchecks every row, so delete only asks for a choice and the server
        // keeps its one record.
        click(a, R.id.ll_allchoice);
        click(a, R.id.text_delete);
        assertEquals("请选择需要删除的内容", lastToast());
        assertEquals(1, stored(key).size());
    }
}
