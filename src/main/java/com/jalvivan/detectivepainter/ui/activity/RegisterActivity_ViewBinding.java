/*
 * Wires RegisterActivity to its layout. The three EditText fields are looked up by id and stored
 * in the activity, and the back, commit and two policy-link views each get a click listener that
 * calls btn_Login_Click. unbind, which may be called once, nulls the fields and removes the four
 * listeners it kept.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View clickYhxy;

  private View clickYszy;

  private View clickBack;

  private View clickCommit;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Views are looked up under the window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText.
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.et_register_account, "field 'mAccountView'", EditText.class);
    target.mPasswordView1 = Utils.findRequiredViewAsType(source, R.id.et_register_password1, "field 'mPasswordView1'", EditText.class);
    target.mPasswordView2 = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'mPasswordView2'", EditText.class);
    // These four views have no fields; they are kept only so that unbind can clear their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'btn_Login_Click'");
    clickYhxy = view;
    // Debouncing means rapid repeat taps reach btn_Login_Click once, so a double tap on commit
    // sends a single registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszy, "method 'btn_Login_Click'");
    clickYszy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btn_Login_Click'");
    clickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_commit, "method 'btn_Login_Click'");
    clickCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mPasswordView1 = null;
    target.mPasswordView2 = null;

    clickYhxy.setOnClickListener(null);
    clickYhxy = null;
    clickYszy.setOnClickListener(null);
    clickYszy = null;
    clickBack.setOnClickListener(null);
    clickBack = null;
    clickCommit.setOnClickListener(null);
    clickCommit = null;
  }
}
