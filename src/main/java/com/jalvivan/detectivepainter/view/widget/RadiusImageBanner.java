/*
 * An image view with rounded corners that cycles through banner items. setSource shows the first
 * item, startScroll schedules a task that reposts itself to advance every three seconds, and
 * detaching from the window cancels that task.
 */
package com.jalvivan.detectivepainter.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆角图片轮播：依次显示各条目的图片，startScroll 后每隔几秒自动切到下一张
 */
public class RadiusImageBanner extends AppCompatImageView {
    private static final long SCROLL_DELAY = 3000;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;
    private List<BannerItem> mSource = new ArrayList<>();
    private int mCurrentPosition;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            showItem(mCurrentPosition + 1);
            postDelayed(this, SCROLL_DELAY);
        }
    };

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is 8 dp converted to pixels: a density of 2.0 gives 16 px.
        mRadius = 8 * getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
    }

    public RadiusImageBanner setSource(List<BannerItem> source) {
        mSource = source;
        showItem(0);
        return this;
    }

    public void startScroll() {
        // Removing first means repeated calls leave only one pending task; a source with a single
        // item never scrolls.
        removeCallbacks(mScrollTask);
        if (mSource.size() > 1) {
            postDelayed(mScrollTask, SCROLL_DELAY);
        }
    }

    private void showItem(int position) {
        // An empty source keeps the current image and position.
        if (mSource.isEmpty()) {
            return;
        }
        // Wraps around: with 3 items, position 3 becomes 0.
        mCurrentPosition = position % mSource.size();
        setImageURI(Uri.parse(mSource.get(mCurrentPosition).imgUrl));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repeating task so it does not keep running against a detached view.
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        // The clip path is rebuilt on every draw so it follows the current size.
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
