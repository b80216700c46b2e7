/*
 * Connects FindAccountActivity to its layout: the constructor finds each required view under a
 * root, stores it in the activity's fields and routes clicks on the back arrow, the countdown
 * button and the submit row to btn_Login_Click. It keeps its own references to those three
 * clickable views so unbind can detach their listeners as well as clear the activity's fields.
 * unbind may run only once; afterwards the activity's view fields are null.
 */
package com.jalvivan.detectivepainter.ui.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;
import com.xuexiang.xui.widget.button.CountDownButton;

public class FindAccountActivity_ViewBinding implements Unbinder {
  private FindAccountActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the two fields below serve the same
   * purpose for their views.
   */
  private View ivBackView;

  private View countDownView;

  private View logoffView;

  public FindAccountActivity_ViewBinding(FindAccountActivity target) {
    // The window's decor view is the search root here, so the activity's content view must be set
    // first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FindAccountActivity_ViewBinding(final FindAccountActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so one reference can be cast into the activity field and
    // also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'btn_Login_Click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click is forwarded through doClick with the clicked view, so btn_Login_Click can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneView'", EditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mPasswordView'", EditText.class);
    target.mPasswordViewAgain = Utils.findRequiredViewAsType(source, R.id.et_login_password_again, "field 'mPasswordViewAgain'", EditText.class);
    target.mVcodeView = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mVcodeView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_login_countdown, "field 'countDownButton' and method 'btn_Login_Click'");
    target.countDownButton = Utils.castView(view, R.id.cv_login_countdown, "field 'countDownButton'", CountDownButton.class);
    countDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // The submit row has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_logoff, "method 'btn_Login_Click'");
    logoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindAccountActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind throw instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mPhoneView = null;
    target.mPasswordView = null;
    target.mPasswordViewAgain = null;
    target.mVcodeView = null;
    target.countDownButton = null;

    // Removing the listeners matters because each anonymous listener holds the final target, so
    // the views would otherwise keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
    logoffView.setOnClickListener(null);
    logoffView = null;
  }
}
