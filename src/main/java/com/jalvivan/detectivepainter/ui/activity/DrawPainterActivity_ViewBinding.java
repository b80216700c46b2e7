/*
 * Connects six views of a DrawPainterActivity to its fields: a back icon, a title, three text
 * actions and a content image. Each layout id is looked up under a root view and the match is
 * written into the activity's field. The activity can read those fields only after binding. unbind
 * nulls them and may run only once.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class DrawPainterActivity_ViewBinding implements Unbinder {
  private DrawPainterActivity target;

  @UiThread
  public DrawPainterActivity_ViewBinding(DrawPainterActivity target) {
    // With no root given, the search covers the whole window through its decor view, so the layout
    // must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawPainterActivity_ViewBinding(DrawPainterActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw, and the message names the
    // field in the quoted text.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvChoicelocal = Utils.findRequiredViewAsType(source, R.id.text_choicelocal, "field 'tvChoicelocal'", TextView.class);
    target.tvChoiceDetective = Utils.findRequiredViewAsType(source, R.id.text_detective, "field 'tvChoiceDetective'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'tvSave'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.image_painter_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawPainterActivity target = this.target;
    // Clearing target first makes any second unbind call fail here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tvChoicelocal = null;
    target.tvChoiceDetective = null;
    target.tvSave = null;
    target.ivContent = null;
  }
}
