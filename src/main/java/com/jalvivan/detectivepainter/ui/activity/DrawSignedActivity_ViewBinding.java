/*
 * Connects nine views of a DrawSignedActivity to its fields: the back icon, the title, the
 * complete and save actions, the paint canvas, the pen container and indicator, the clear icon and
 * the preview image. Each layout id is looked up under a root view. unbind nulls every field and
 * may run only once.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.king.signature.view.CircleView;
import android.king.signature.view.GridPaintView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class DrawSignedActivity_ViewBinding implements Unbinder {
  private DrawSignedActivity target;

  @UiThread
  public DrawSignedActivity_ViewBinding(DrawSignedActivity target) {
    // With no root given, the search covers the window's decor view, so binding must follow
    // setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawSignedActivity_ViewBinding(DrawSignedActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view has a
    // different class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.text_complete, "field 'tvComplete'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'tvSave'", TextView.class);
    target.mPaintView = Utils.findRequiredViewAsType(source, R.id.paint_view, "field 'mPaintView'", GridPaintView.class);
    // mCircleContainer is a plain View field, so the untyped lookup is used.
    target.mCircleContainer = Utils.findRequiredView(source, R.id.circle_container, "field 'mCircleContainer'");
    target.mPenCircleView = Utils.findRequiredViewAsType(source, R.id.pen_color_main, "field 'mPenCircleView'", CircleView.class);
    target.mClearView = Utils.findRequiredViewAsType(source, R.id.clear, "field 'mClearView'", ImageView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.image_show, "field 'iv_show'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawSignedActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tvComplete = null;
    target.tvSave = null;
    target.mPaintView = null;
    target.mCircleContainer = null;
    target.mPenCircleView = null;
    target.mClearView = null;
    target.iv_show = null;
  }
}
