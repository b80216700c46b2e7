/*
 * Fills CourseFragment's two view fields from an inflated view and later clears them. The
 * constructor looks up the pager and indicator by id in source. unbind nulls both fields so the
 * fragment stops holding its views.
 */
package com.jalvivan.detectivepainter.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, this throws, and the text names the field
    // in the error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mEasyIndicator = Utils.findRequiredViewAsType(source, R.id.easy_indicator, "field 'mEasyIndicator'", EasyIndicator.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mEasyIndicator = null;
  }
}
