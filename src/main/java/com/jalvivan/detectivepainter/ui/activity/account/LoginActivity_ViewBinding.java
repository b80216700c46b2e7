/*
 * Connects LoginActivity's views to its fields and click handler. The constructor looks up the two
 * text fields and seven clickable views by ID in the given root view, assigns the text fields into
 * the activity and sends every click to btn_Login_Click. References to the clickable views are
 * kept so unbind can remove their listeners. unbind reverses all of this, and a second call
 * throws.
 */
package com.jalvivan.detectivepainter.ui.activity.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View wxLoginView;
  private View yhxyView;
  private View yszyView;
  private View phoneLoginView;
  private View loginRegisterView;
  private View loginForgetView;
  private View backView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view is the wrong type; the text
    // names the field in that error.
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mAccountView'", EditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mPasswordView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'btn_Login_Click'");
    wxLoginView = view;
    // Debouncing drops a rapid repeat click on top of any check the activity makes itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'btn_Login_Click'");
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszy, "method 'btn_Login_Click'");
    yszyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_login, "method 'btn_Login_Click'");
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'btn_Login_Click'");
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'btn_Login_Click'");
    loginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btn_Login_Click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_Login_Click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw; removing the listeners drops the views'
    // references back to the activity.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mPasswordView = null;

    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    yszyView.setOnClickListener(null);
    yszyView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    loginForgetView.setOnClickListener(null);
    loginForgetView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
