// Stand-in for XUI's EasyIndicator (com.xuexiang.xui, not served by a registry): a row of tab titles
// bound to a ViewPager; a tap turns the pager, and the current tab is marked (dark text, underline).
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Each title becomes an equal-weight TextView; a tap turns the bound pager, whose page-change
 * callback then selects the tab, or selects directly with no pager. select keeps mCurrent, colours
 * tabs and redraws; dispatchDraw underlines the current tab's middle half. New titles keep the old
 * selection, clamped to the last tab.
 */
public class EasyIndicator extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFF222222;
    private static final int COLOR_NORMAL = 0xFF888888;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrent;

    public EasyIndicator(Context context) {
        this(context, null);
    }

    public EasyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mLinePaint.setColor(COLOR_SELECTED);
    }

    public void setTabTitles(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    } else {
                        select(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(Math.min(mCurrent, Math.max(titles.length - 1, 0)));
    }

    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        mViewPager = viewPager;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(typeface);
        }
    }

    private void select(int position) {
        mCurrent = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(mCurrent);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float inset = tab.getWidth() / 4f;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - 3 * density,
                tab.getRight() - inset, getHeight(), mLinePaint);
    }
}
