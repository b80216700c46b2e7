/*
 * Status bar helpers: one toggles fitsSystemWindows on the activity's root layout, and the other
 * makes the status bar translucent through XUI's StatusBarUtils.
 */
package com.jalvivan.detectivepainter.view.widget.immerses;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * 沉浸式状态栏工具
 */
public class StatusBarUtil {

    /**
     * 设置页面根布局是否为系统栏留出空间
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the layout set by setContentView; before that it is
        // null and nothing changes.
        View rootView = content.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void setTranslucentStatus(Activity activity) {
        StatusBarUtils.translucent(activity);
    }
}
