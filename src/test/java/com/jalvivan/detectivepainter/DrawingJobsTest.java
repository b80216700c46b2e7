/*
 * Walks the three drawing screens as a paying member: the detective painter with its doodle pad,
 * fill colouring on SVG line drawings, and handwriting practice. Each test registers ACCOUNT,
 * makes it a member on the server and opens its screen from the home entry. It then draws with
 * synthetic touch events from swipe and passes results between activities with handBack. Each test
 * ends by saving and expecting the success toast plus one entry in the account's _works array on
 * the server. The empty-save toast, the unsaved-exit prompt and a failed picture download are
 * checked along the way.
 */
package com.jalvivan.detectivepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.king.signature.config.PenConfig;
import android.king.signature.util.DisplayUtil;
import android.king.signature.view.GridPaintView;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.jalvivan.detectivepainter.adapter.fillpainter.RecyclerViewFillBannerAdapter;
import com.jalvivan.detectivepainter.sdk.fillpainter.ColorPaintActivity;
import com.jalvivan.detectivepainter.sdk.fillpainter.FillMainActivity;
import com.jalvivan.detectivepainter.sdk.fillpainter.bean.ImageInfo;
import com.jalvivan.detectivepainter.ui.activity.DrawDetectiveActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawFillActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawPainterActivity;
import com.jalvivan.detectivepainter.ui.activity.DrawSignedActivity;
import com.jalvivan.detectivepainter.utils.Util;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.util.FileUtils;
import cn.hzw.imageselector.ImageSelectorActivity;

public class DrawingJobsTest extends JobTestBase {
    /**
     * memberOpens and works both use this account, so the works read back are the ones the saves
     * wrote.
     */
    private static final String ACCOUNT = "drawer001";

    /** A member (made so on the server by test code alone) taps the home entry; the screen it opens. */
    private Intent memberOpens(int entryId) {
        // Registering logs the app in as a non-member. The server then raises the account to level
        // 2 with an expiry far ahead. startFromHome taps the entry only once Util.pageTo returns
        // true, so the tap opens the drawing screen and not VipBuyingActivity.
        registerAs(ACCOUNT);
        server.makeMember(ACCOUNT, 2, "2099-12-31 00:00:00");
        return startFromHome(entryId, () -> Util.pageTo(RuntimeEnvironment.getApplication()));
    }

    private JSONArray works() {
        // Each successful save is expected to add exactly one element to this server-side array.
        return server.user(ACCOUNT).getJSONArray("_works");
    }

    private static String text(int id) {
        // Resolves a string resource, so toast checks compare against the app's own text.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A finger stroke across the view from (x0, y0) to (x1, y1), in the view's coordinates. */
    private static void swipe(View v, float x0, float y0, float x1, float y1) {
        // All four events share the down time t, so the view treats them as one gesture. Each
        // event is stamped 10 ms after the one before.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // f takes the values 0, 1/3, 2/3 and 1. The down therefore lands on (x0, y0), the
            // moves a third and two thirds of the way along, and the up on (x1, y1). For example,
            // going from x 0 to 300 the events sit at 0, 100, 200 and 300.
            float f = i / 3f;
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void detectivePictureIsDoodledShownAndSavedToMyWorks() {
        DrawPainterActivity painter = launch(DrawPainterActivity.class, memberOpens(R.id.image_detectivepainter));
        click(painter, R.id.text_save);
        // Saving before anything is drawn only shows the no_draw toast.
        assertEquals(text(R.string.no_draw), lastToast());
        // tap clears earlier starts, so the intent returned is the one this click launched.
        assertStarts(ImageSelectorActivity.class, tap(painter, R.id.text_choicelocal));

        Intent pick = tap(painter, R.id.text_detective);
        DrawDetectiveActivity detective = launch(DrawDetectiveActivity.class, pick);
        click(detective, R.id.text_begin);
        // handBack asserts the detective screen has finished and delivers its result to the
        // painter under the pick intent. The doodle screen that follows is then read with
        // nextStarted.
        handBack(painter, pick, detective);

        Intent toDoodle = nextStarted();
        DoodleActivity doodle = launch(DoodleActivity.class, toDoodle);
        // The drawing surface is the container's first child. A swipe at half its height across
        // its whole width crosses its centre.
        View pad = ((ViewGroup) doodle.findViewById(R.id.doodle_container)).getChildAt(0);
        swipe(pad, 0, pad.getHeight() / 2f, pad.getWidth(), pad.getHeight() / 2f);
        click(doodle, R.id.tv_right);
        handBack(painter, toDoodle, doodle);

        Bitmap saved = BitmapFactory.decodeFile(shadowOf(doodle).getResultIntent().getStringExtra(DoodleActivity.KEY_IMAGE_PATH));
        // The file path comes from DoodleActivity's result intent. Its centre pixel is expected to
        // be the red of the stroke.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertNotNull(((ImageView) painter.findViewById(R.id.image_painter_content)).getDrawable());
        click(painter, R.id.text_save);
        waitFor(() -> text(R.string.add_sucess).equals(lastToast()));
        assertEquals(1, works().size());

        // a picture that can't be fetched is reported to the caller
        String[] failed = new String[1];
        // The test server is not expected to serve this path, so the callback's onError must
        // receive the failure message.
        FileUtils.doGetBitmap("http://127.0.0.1:8765/file/none.png", new FileUtils.Callback<Bitmap>() {
            public void onSuccess(Bitmap bitmap) {
            }

            public void onError(String errMsg) {
                failed[0] = errMsg;
            }
        });
        // waitFor keeps idling the main looper until the message arrives or its 15 second limit
        // runs out.
        waitFor(() -> "获取图片失败".equals(failed[0]));
    }

    @Test
    public void lineDrawingIsFilledReturnedAsUriShownAndSavedToMyWorks() {
        DrawFillActivity fill = launch(DrawFillActivity.class, memberOpens(R.id.image_tracksfillcolor));
        Intent toMain = tap(fill, R.id.text_choicelocal);
        FillMainActivity main = launch(FillMainActivity.class, toMain);
        Intent toPaint = tap(main, R.id.text_beginfill);
        // The paint intent carries the chosen drawing's asset path, which lies under svg/.
        assertTrue(toPaint.getStringExtra("path").startsWith("svg/"));
        // the banner adapter built without a context still draws its drawing
        ImageInfo drawing = new ImageInfo();
        drawing.path = toPaint.getStringExtra("path");
        // The adapter is given only the array, with no context, and must still load the drawing
        // into iv_item.
        RecyclerViewFillBannerAdapter banner = new RecyclerViewFillBannerAdapter(new ImageInfo[]{drawing});
        RecyclerViewHolder holder = banner.onCreateViewHolder(new FrameLayout(main), 0);
        banner.onBindViewHolder(holder, 0);
        assertNotNull(((ImageView) holder.itemView.findViewById(R.id.iv_item)).getDrawable());

        ColorPaintActivity paint = launch(ColorPaintActivity.class, toPaint);
        // The fill colour the test expects from the fifth palette swatch, child index 4.
        int blue = 0xFF1E88E5;
        ((ViewGroup) paint.findViewById(R.id.ll_palette)).getChildAt(4).performClick();
        ImageView image = paint.findViewById(R.id.iv_color_paint);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Before filling, pixel (2, 2) of the shown bitmap is white.
        assertEquals(Color.WHITE, bitmap.getPixel(2, 2));
        // mapPoints turns bitmap point (2, 2) into view coordinates through the image matrix. The
        // swipe starts and ends one pixel further in, which makes a tap there. The same Bitmap
        // object must then turn blue at that pixel.
        float[] corner = {2, 2};
        image.getImageMatrix().mapPoints(corner);
        swipe(image, corner[0] + 1, corner[1] + 1, corner[0] + 1, corner[1] + 1);
        assertEquals(blue, bitmap.getPixel(2, 2));

        click(paint, R.id.tv_right);
        // Results travel back in two hops: from ColorPaintActivity to FillMainActivity under
        // toPaint, then from FillMainActivity to DrawFillActivity under toMain.
        handBack(main, toPaint, paint);
        handBack(fill, toMain, main);
        // The result holds a file Uri as a string. The file at its path must keep the blue fill at
        // pixel (2, 2).
        String uri = shadowOf(main).getResultIntent().getStringExtra("Uri");
        assertEquals(blue, BitmapFactory.decodeFile(Uri.parse(uri).getPath()).getPixel(2, 2));
        assertNotNull(((ImageView) fill.findViewById(R.id.image_fill_content)).getDrawable());
        click(fill, R.id.text_save);
        waitFor(() -> text(R.string.add_sucess).equals(lastToast()));
        assertEquals(1, works().size());
    }

    @Test
    public void handwritingWithChosenPenIsClearedPromptedAndCompletedToMyWorks() {
        DrawSignedActivity signed = launch(DrawSignedActivity.class, memberOpens(R.id.image_practisewordmaster));
        GridPaintView pad = signed.findViewById(R.id.paint_view);
        click(signed, R.id.pen_color_main);
        // pen_color_main opens a popup. Child 1 of its first row and child 4 of its second row are
        // expected to set red and size level 4. Both values land in PenConfig's static fields.
        ViewGroup window = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) window.getChildAt(0)).getChildAt(1).performClick();
        ((ViewGroup) window.getChildAt(1)).getChildAt(4).performClick();
        int red = 0xFFE53935;
        assertEquals(red, PenConfig.PAINT_COLOR);
        assertEquals(4, PenConfig.PAINT_SIZE_LEVEL);

        float x = pad.getWidth() / 2f, y = pad.getHeight() / 2f;
        // The stroke runs from a quarter to three quarters of the pad's width along its middle
        // row, so the centre lies on it.
        swipe(pad, x / 2, y, x * 1.5f, y);
        Bitmap stroke = pad.buildBitmap(false, 0);
        assertEquals(red, stroke.getPixel((int) x, (int) y));
        // A pixel 5 dp below the centre must also be red, showing that size level 4 draws a stroke
        // at least that thick.
        assertEquals(red, stroke.getPixel((int) x, (int) y + DisplayUtil.dip2px(signed, 5)));
        // With a stroke on the pad, back asks for confirmation instead of leaving. Dismissing the
        // prompt keeps the screen open.
        click(signed, R.id.iv_back);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前文字未保存，是否退出？", shadowOf(prompt).getMessage().toString());
        prompt.dismiss();
        click(signed, R.id.clear);
        assertTrue(pad.isEmpty());
        // After clear, the pad is empty, so completing only shows no_draw.
        click(signed, R.id.text_complete);
        assertEquals(text(R.string.no_draw), lastToast());

        swipe(pad, x / 2, y, x * 1.5f, y);
        click(signed, R.id.text_complete);
        waitFor(() -> text(R.string.add_sucess).equals(lastToast()));
        assertEquals(1, works().size());
        // A successful complete saves the work and empties the pad, and the screen stays open.
        assertTrue(pad.isEmpty());
        assertFalse(signed.isFinishing());
        // reset drops the earlier prompt, so a null latest dialog proves that back on an empty pad
        // finishes without asking.
        ShadowAlertDialog.reset();
        click(signed, R.id.iv_back);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(signed.isFinishing());
    }
}
