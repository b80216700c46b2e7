// Stand-in for XUI's BannerLayout (com.xuexiang.xui, not served by a registry): a horizontal pager
// (a RecyclerView that snaps one item at a time) over its adapter's items, with dots marking the
// current one; tells its index-changed listener when another item settles.
package com.xuexiang.xui.widget.banner.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a horizontal RecyclerView snapped by a PagerSnapHelper; when scrolling stops, a changed
 * snapped position is stored, redrawn and passed to the listener. setAdapter resets the index to 0
 * without calling it. Dots, drawn only for two or more items, are centred near the bottom, the
 * current one larger and darker.
 */
public class BannerLayout extends FrameLayout {
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndicatorIndexChangedListener mIndexListener;
    private int mCurrentIndex;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    android.view.View snapped = mSnapHelper.findSnapView(mLayoutManager);
                    int index = snapped == null ? RecyclerView.NO_POSITION : mLayoutManager.getPosition(snapped);
                    if (index != RecyclerView.NO_POSITION && index != mCurrentIndex) {
                        mCurrentIndex = index;
                        invalidate();
                        if (mIndexListener != null) {
                            mIndexListener.onIndexChanged(index);
                        }
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mCurrentIndex = 0;
        mRecyclerView.setAdapter(adapter);
        invalidate();
    }

    public void setOnIndicatorIndexChangedListener(OnIndicatorIndexChangedListener listener) {
        mIndexListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) {
            return;
        }
        float radius = 4 * getResources().getDisplayMetrics().density;
        float gap = radius * 4;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - radius * 4;
        for (int i = 0; i < count; i++) {
            mDotPaint.setColor(i == mCurrentIndex ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + gap * i, y, i == mCurrentIndex ? radius * 1.5f : radius, mDotPaint);
        }
    }

    public interface OnIndicatorIndexChangedListener {
        void onIndexChanged(int newIndex);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
