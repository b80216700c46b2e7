/*
 * Binds HelpFeedbackActivity's views and sends clicks on the back and submit views to its
 * btn_Click. The submit view is needed only for its click, so it is kept in clickSubmit for unbind
 * without being assigned to any activity field. unbind runs once, nulling the three bound fields
 * and removing both listeners.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
  private HelpFeedbackActivity target;

  private View clickIvBack;

  private View clickSubmit;

  public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'btn_Click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    clickIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    // No cast is needed here: submit has no field on the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'btn_Click'");
    clickSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpFeedbackActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etFeedback = null;

    clickIvBack.setOnClickListener(null);
    clickIvBack = null;
    clickSubmit.setOnClickListener(null);
    clickSubmit = null;
  }
}
