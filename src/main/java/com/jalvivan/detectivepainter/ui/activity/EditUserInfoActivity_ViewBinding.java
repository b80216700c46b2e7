/*
 * Connects EditUserInfoActivity's annotated fields and its btn_Click handler to the views in its
 * layout. The constructor looks up each required view in the source tree and stores it in the
 * activity's field. For the back, save and avatar views it also installs a click listener that
 * forwards to btn_Click. Those three views are kept so unbind can detach their listeners; unbind
 * may run only once and clears every field it set.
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
import com.jalvivan.detectivepainter.view.XCRoundImageView;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  private View clickIvBack;

  private View clickRight;

  private View clickHead;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Uses the window's decor view as the root for lookups, so the layout must already be set on
    // the activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'btn_Click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove this listener later.
    clickIvBack = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches btn_Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'btn_Click'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    clickRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'btn_Click'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", XCRoundImageView.class);
    clickHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Click(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second unbind throws here instead of failing on the already nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgHead = null;
    target.etNickname = null;

    // Removing the listeners drops each view's hold on the activity through the captured target.
    clickIvBack.setOnClickListener(null);
    clickIvBack = null;
    clickRight.setOnClickListener(null);
    clickRight = null;
    clickHead.setOnClickListener(null);
    clickHead = null;
  }
}
