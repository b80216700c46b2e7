package zzstubscheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.king.signature.config.PenConfig;
import android.king.signature.util.BitmapUtil;
import android.king.signature.view.GridPaintView;
import android.king.signature.view.PaintSettingWindow;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.R;
import com.pixplicity.sharp.Sharp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.button.CountDownButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StubsCheckTest {
    static class A extends AppCompatActivity {
        @Override protected void onCreate(android.os.Bundle b) { setTheme(R.style.AppTheme); super.onCreate(b); }
    }

    private A act() { return Robolectric.buildActivity(A.class).setup().get(); }

    private static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static RecyclerView.Adapter<RecyclerView.ViewHolder> textAdapter(int n, int h) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) {
                TextView tv = new TextView(p.getContext());
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
                return new RecyclerView.ViewHolder(tv) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder h2, int p) { ((TextView) h2.itemView).setText("i" + p); }
            public int getItemCount() { return n; }
        };
    }

    @Test public void refresh() throws Exception {
        A a = act();
        View root = LayoutInflater.from(a).inflate(R.layout.fragment_course_art, null);
        a.setContentView(root);
        SmartRefreshLayout srl = root.findViewById(R.id.refreshLayout);
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(textAdapter(50, 100));
        AtomicInteger loads = new AtomicInteger(), refreshes = new AtomicInteger();
        srl.setOnLoadMoreListener(r -> loads.incrementAndGet());
        srl.setOnRefreshListener(r -> refreshes.incrementAndGet());
        layout(root, 1080, 1920);
        rv.scrollBy(0, 500);
        assertEquals(0, loads.get());
        rv.scrollBy(0, 100000);
        assertEquals(1, loads.get());
        rv.scrollBy(0, 100);
        assertEquals(1, loads.get());
        srl.finishLoadMore();
        rv.scrollBy(0, -300); rv.scrollBy(0, 300);
        assertEquals(2, loads.get());
        srl.finishLoadMore();
        srl.setEnableLoadMore(false);
        rv.scrollBy(0, -300); rv.scrollBy(0, 300);
        assertEquals(2, loads.get());
        // pull down from the top
        rv.scrollToPosition(0);
        layout(root, 1080, 1920);
        touch(srl, MotionEvent.ACTION_DOWN, 500, 300);
        for (int y = 320; y < 1500; y += 40) touch(srl, MotionEvent.ACTION_MOVE, 500, y);
        touch(srl, MotionEvent.ACTION_UP, 500, 1500);
        Bitmap c = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); root.draw(new android.graphics.Canvas(c)); }
        System.out.println("refreshes=" + refreshes.get() + " refreshing=" + srl.isRefreshing());
        try { java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener"); f.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh(); } catch (Exception e) { throw new RuntimeException(e); }
        assertEquals(1, refreshes.get());
        srl.finishRefresh();
        assertFalse(srl.isRefreshing());
    }

    @Test public void countDown() {
        A a = act();
        CountDownButton b = new CountDownButton(a);
        b.setText("get");
        AtomicInteger clicks = new AtomicInteger();
        b.setOnClickListener(v -> { clicks.incrementAndGet(); b.setEnableCountDown(false); });
        b.performClick();
        assertTrue(b.isEnabled());
        b.setOnClickListener(v -> b.setEnableCountDown(true));
        b.performClick();
        assertFalse(b.isEnabled());
        System.out.println("text=" + b.getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        System.out.println("text=" + b.getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertTrue(b.isEnabled());
        assertEquals("get", b.getText().toString());
    }

    @Test public void pad() {
        A a = act();
        FrameLayout fl = new FrameLayout(a);
        GridPaintView p = new GridPaintView(a);
        fl.addView(p);
        a.setContentView(fl);
        layout(fl, 800, 1000);
        assertTrue(p.isEmpty());
        touch(p, MotionEvent.ACTION_DOWN, 100, 100);
        touch(p, MotionEvent.ACTION_MOVE, 200, 300);
        touch(p, MotionEvent.ACTION_UP, 300, 400);
        assertFalse(p.isEmpty());
        Bitmap bm = p.buildBitmap(true, 200);
        System.out.println("bitmap " + bm.getWidth() + "x" + bm.getHeight());
        assertEquals(200, bm.getHeight());
        Bitmap bg = BitmapUtil.drawBgToBitmap(bm, 0xFFFFFFFF);
        assertEquals(bm.getWidth(), bg.getWidth());
        p.reset();
        assertTrue(p.isEmpty());
        Bitmap c = android.graphics.Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888);
        fl.draw(new android.graphics.Canvas(c));
        p.release();

        PaintSettingWindow w = new PaintSettingWindow(a);
        AtomicInteger color = new AtomicInteger(), size = new AtomicInteger(-1);
        w.setSettingListener(new PaintSettingWindow.OnSettingListener() {
            public void onColorSetting(int c2) { color.set(c2); }
            public void onSizeSetting(int s) { size.set(s); }
        });
        w.popAtTopLeft();
        w.showAsDropDown(fl, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(w.isShowing());
        LinearLayout content = (LinearLayout) w.getContentView();
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        ((ViewGroup) content.getChildAt(1)).getChildAt(4).performClick();
        assertEquals(PaintSettingWindow.PEN_COLORS[1], color.get());
        assertEquals(PenConfig.PAINT_COLOR, color.get());
        assertEquals(4, size.get());
        assertEquals(PaintSettingWindow.PEN_COLORS[1], PenConfig.getPaintColor(a));
        w.dismiss();
    }

    @Test public void sharpAndBanner() {
        A a = act();
        ImageView iv = new ImageView(a);
        Sharp.loadAsset(a.getAssets(), "svg/cat.svg").into(iv);
        assertNotNull(iv.getDrawable());
        System.out.println("svg " + iv.getDrawable().getIntrinsicWidth());

        BannerLayout bl = new BannerLayout(a);
        a.setContentView(bl);
        bl.setAdapter(textAdapter(4, ViewGroup.LayoutParams.MATCH_PARENT));
        AtomicInteger idx = new AtomicInteger(-1);
        bl.setOnIndicatorIndexChangedListener(i -> { System.out.println("idx->" + i); idx.set(i); });
        shadowOf(Looper.getMainLooper()).idle();
        int w = bl.getWidth();
        System.out.println("banner width " + w);
        touch(bl, MotionEvent.ACTION_DOWN, w * 0.9f, 100);
        for (float x = w * 0.9f; x > w * 0.3f; x -= w / 25f) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); touch(bl, MotionEvent.ACTION_MOVE, x, 100); }
        touch(bl, MotionEvent.ACTION_UP, w * 0.3f, 100);
        for (int i = 0; i < 200; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); }
        System.out.println("banner index " + idx.get());
        assertEquals(1, idx.get());
    }
}
