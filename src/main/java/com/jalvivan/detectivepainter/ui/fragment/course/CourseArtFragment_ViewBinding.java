/*
 * Fills the three view fields of CourseArtFragment from its inflated layout and clears them again
 * on unbind. Each lookup throws, naming the field, when its id is missing or the view has another
 * type. A null target marks a binding that has already been cleared, so a second unbind throws.
 */
package com.jalvivan.detectivepainter.ui.fragment.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.view.widget.RadiusImageBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseArtFragment_ViewBinding implements Unbinder {
  private CourseArtFragment target;

  public CourseArtFragment_ViewBinding(CourseArtFragment target, View source) {
    this.target = target;

    target.rib_simple_usage = Utils.findRequiredViewAsType(source, R.id.rib_simple_usage, "field 'rib_simple_usage'", RadiusImageBanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseArtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped first, so any later unbind call fails at the null check.
    this.target = null;

    target.rib_simple_usage = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
