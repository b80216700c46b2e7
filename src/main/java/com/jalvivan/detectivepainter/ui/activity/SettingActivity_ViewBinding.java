/*
 * Looks up the two RelativeLayout rows, rl_tcdl and rl_zx, under the activity's decor view and
 * stores them in SettingActivity. No click listeners are bound here, and unbind, allowed once,
 * nulls both fields.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or if the view is not a RelativeLayout.
    target.rl_tcdl = Utils.findRequiredViewAsType(source, R.id.rl_tcdl, "field 'rl_tcdl'", RelativeLayout.class);
    target.rl_zx = Utils.findRequiredViewAsType(source, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_tcdl = null;
    target.rl_zx = null;
  }
}
