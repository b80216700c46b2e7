/*
 * Drives a title bar in an activity's layout: the constructor looks up the title and the left
 * image once, and the setters change them. The static helper makes a TextView scroll long text as
 * a single-line marquee that repeats without end while it is selected.
 */
package com.jalvivan.detectivepainter.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.detectivepainter.R;

/**
 * 标题栏(layout_title_bar)：中间标题、左侧图片及其点击
 */
public class TitleBarUtils {
    private final TextView tvTitle;
    private final ImageView ivLeft;

    /**
     * Call this after setContentView with a layout holding both ids; otherwise the fields are null
     * and every setter throws NullPointerException.
     */
    public TitleBarUtils(Activity activity) {
        tvTitle = activity.findViewById(R.id.tv_title);
        ivLeft = activity.findViewById(R.id.iv_back);
    }

    public void setMiddleTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setLeftImageRes(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setLeftImageListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    /**
     * 文字过长时跑马灯滚动
     */
    public static void setTextMarquee(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }
}
