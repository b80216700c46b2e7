/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up eight views in the
 * source view by resource id and assigns each one to a field of the fragment; unbind clears those
 * same fields. Utils.findRequiredViewAsType throws, naming the field, when an id is missing or the
 * view has another type, so the layout must contain every id used here.
 */
package com.jalvivan.detectivepainter.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.view.widget.RadiusImageBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment. Setting it to null on unbind also marks the
   * binding as cleared.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rib_simple_usage = Utils.findRequiredViewAsType(source, R.id.rib_simple_usage, "field 'rib_simple_usage'", RadiusImageBanner.class);
    target.tv_broadcast_title = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_title, "field 'tv_broadcast_title'", TextView.class);
    target.imageViewPainter = Utils.findRequiredViewAsType(source, R.id.image_detectivepainter, "field 'imageViewPainter'", ImageView.class);
    target.imageViewFill = Utils.findRequiredViewAsType(source, R.id.image_tracksfillcolor, "field 'imageViewFill'", ImageView.class);
    target.imageViewWrite = Utils.findRequiredViewAsType(source, R.id.image_practisewordmaster, "field 'imageViewWrite'", ImageView.class);
    target.linearLayoutBroadcaster = Utils.findRequiredViewAsType(source, R.id.ll_broadcaster, "field 'linearLayoutBroadcaster'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.rib_simple_usage = null;
    target.tv_broadcast_title = null;
    target.imageViewPainter = null;
    target.imageViewFill = null;
    target.imageViewWrite = null;
    target.linearLayoutBroadcaster = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
