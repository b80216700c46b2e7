/*
 * Finds each of FillMainActivity's four bound views by id in a root view, casts it to its field
 * type and stores it in that field. unbind() later sets those fields to null. The one-argument
 * constructor uses the activity window's decor view as the root.
 */
package com.jalvivan.detectivepainter.sdk.fillpainter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

public class FillMainActivity_ViewBinding implements Unbinder {
  private FillMainActivity target;

  public FillMainActivity_ViewBinding(FillMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillMainActivity_ViewBinding(FillMainActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the id is missing or the view has
    // another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.blHorizontal = Utils.findRequiredViewAsType(source, R.id.bl_horizontal, "field 'blHorizontal'", BannerLayout.class);
    target.tvBeginFill = Utils.findRequiredViewAsType(source, R.id.text_beginfill, "field 'tvBeginFill'", TextView.class);
  }

  @Override
  public void unbind() {
    FillMainActivity target = this.target;
    // The target is cleared on the next line, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.blHorizontal = null;
    target.tvBeginFill = null;
  }
}
