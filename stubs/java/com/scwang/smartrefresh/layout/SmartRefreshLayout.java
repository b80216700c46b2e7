// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by a registry), built on
// androidx SwipeRefreshLayout: a pull down calls the refresh listener; scrolling or dragging up at the
// end of the content calls the load-more listener (once a drag, and not again until finishLoadMore).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private final int mTouchSlop;
    private View mContent;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mLoading;
    private boolean mLoadedThisGesture;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // SwipeRefreshLayout adds its spinner first; the content is the child inflated after it
        if (getChildCount() > 1) {
            mContent = getChildAt(getChildCount() - 1);
            mContent.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY) {
                        checkLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mLoadedThisGesture = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mLoadedThisGesture
                && mDownY - ev.getY() > mTouchSlop) {
            checkLoadMore();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void checkLoadMore() {
        if (mEnableLoadMore && !mLoading && mLoadMoreListener != null
                && mContent != null && !mContent.canScrollVertically(1)) {
            mLoading = true;
            mLoadedThisGesture = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    // named in full: inside this class the simple name is SwipeRefreshLayout's own listener type
    public RefreshLayout setOnRefreshListener(final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }
}
