/*
 * Binds DrawFillActivity's back icon, title, pick and save buttons and image view from a view
 * tree, and nulls them on unbind. Unbind works only once, because it clears its own reference to
 * the activity before clearing the fields.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class DrawFillActivity_ViewBinding implements Unbinder {
  private DrawFillActivity target;

  public DrawFillActivity_ViewBinding(DrawFillActivity target) {
    // Without an explicit source view, lookups run over the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DrawFillActivity_ViewBinding(DrawFillActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, and the quoted field
    // name appears in the error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvChoicelocal = Utils.findRequiredViewAsType(source, R.id.text_choicelocal, "field 'tvChoicelocal'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'tvSave'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.image_fill_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrawFillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tvChoicelocal = null;
    target.tvSave = null;
    target.ivContent = null;
  }
}
