// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served by a registry): keeps the 2.x calls
// and hands each one on to immersionbar 3.2.2 (com.gyf.immersionbar).
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar mBar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        mBar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mBar.statusBarDarkFont(isDarkFont);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        mBar.keyboardEnable(enable, keyboardMode);
        return this;
    }

    public void init() {
        mBar.init();
    }

    /** 3.x releases an activity's bar by itself when the activity is destroyed. */
    public void destroy() {
    }
}
