/*
 * Wires LoginPhoneActivity's fields and its btn_Login_Click handler to the layout. The constructor
 * finds each required view from the source root and assigns the five fields. It attaches click
 * listeners to the back button, the countdown button and the login row, and all three forward to
 * the same handler, which switches on the view id. Those three views are remembered so unbind can
 * detach them; unbind works only once and nulls every field it assigned.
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
import com.xuexiang.xui.widget.button.CountDownButton;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  private View clickIvBack;

  private View clickCountdown;

  private View clickPhoneLogin;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    // The decor view is the root for lookups, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'btn_Login_Click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    clickIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneView'", EditText.class);
    target.mVcodeView = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mVcodeView'", EditText.class);
    // The countdown view is both a field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.cv_login_countdown, "field 'countDownButton' and method 'btn_Login_Click'");
    target.countDownButton = Utils.castView(view, R.id.cv_login_countdown, "field 'countDownButton'", CountDownButton.class);
    clickCountdown = view;
    // Each listener passes the clicked view itself, which is how btn_Login_Click tells the three
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // The login row has no field; it is bound only for its click and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_phone_login, "method 'btn_Login_Click'");
    clickPhoneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // A second unbind throws here rather than failing on the null click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mPhoneView = null;
    target.mVcodeView = null;
    target.countDownButton = null;

    // Listeners are removed so these views no longer point at the activity through target.
    clickIvBack.setOnClickListener(null);
    clickIvBack = null;
    clickCountdown.setOnClickListener(null);
    clickCountdown = null;
    clickPhoneLogin.setOnClickListener(null);
    clickPhoneLogin = null;
  }
}
