/*
 * Binds a MineFragment to its layout. The constructor assigns twelve view fields by resource id
 * and attaches click listeners to eleven views. Every one of those listeners calls the fragment's
 * btn_Login_Click with the clicked view, so that method has to tell the views apart, for example
 * by id. Each clickable view is also kept in a field of this binding, so unbind can detach its
 * listener. unbind nulls the fragment's fields, removes all eleven listeners, and may run only
 * once.
 */
package com.jalvivan.detectivepainter.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.view.XCRoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * The clickable views are kept here instead of being looked up again, because unbind must clear
   * the listener on these same view objects.
   */
  private View buyVipView;

  private View signView;

  private View collectView;

  private View gwhpView;

  private View bbgxView;

  private View loginView;

  private View yszcView;

  private View gywmView;

  private View bzfkView;

  private View fxhyView;

  private View buyVipItemView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", XCRoundImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
    target.rl_tcdl = Utils.findRequiredViewAsType(source, R.id.rl_tcdl, "field 'rl_tcdl'", RelativeLayout.class);
    target.rl_zx = Utils.findRequiredViewAsType(source, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
    // findRequiredView followed by castView keeps the untyped View for the listener while the
    // typed view goes to the field. The description names both uses, so the error for a missing
    // view says which field and method needed it.
    View view = Utils.findRequiredView(source, R.id.iv_buy_vip, "field 'mIvBuyVip' and method 'btn_Login_Click'");
    target.mIvBuyVip = Utils.castView(view, R.id.iv_buy_vip, "field 'mIvBuyVip'", ImageView.class);
    buyVipView = view;
    // After handling a click, DebouncingOnClickListener drops further clicks until a main-thread
    // post it makes has run, so a double tap reaches btn_Login_Click only once. p0 is the view
    // that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.mLlVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'mLlVip'", LinearLayout.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    target.textViewNumWorks = Utils.findRequiredViewAsType(source, R.id.text_num_works, "field 'textViewNumWorks'", TextView.class);
    target.textViewNumCollect = Utils.findRequiredViewAsType(source, R.id.text_num_collect, "field 'textViewNumCollect'", TextView.class);
    // The local view variable is reused for each clickable view. Its value is copied into a
    // binding field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_my_sign, "field 'linearLayoutSign' and method 'btn_Login_Click'");
    target.linearLayoutSign = Utils.castView(view, R.id.ll_my_sign, "field 'linearLayoutSign'", LinearLayout.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "field 'linearLayoutCollect' and method 'btn_Login_Click'");
    target.linearLayoutCollect = Utils.castView(view, R.id.ll_my_collect, "field 'linearLayoutCollect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // The views from here on have no fragment field, because only the listener needs them. That is
    // why the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_gwhp, "method 'btn_Login_Click'");
    gwhpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bzfk, "method 'btn_Login_Click'");
    bzfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fxhy, "method 'btn_Login_Click'");
    fxhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'btn_Login_Click'");
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'btn_Login_Click'");
    gywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click'");
    bbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'btn_Login_Click'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // iv_buy_vip and rl_buyvip are separate views. Each has its own stored reference and listener,
    // and both lead to btn_Login_Click.
    view = Utils.findRequiredView(source, R.id.rl_buyvip, "method 'btn_Login_Click'");
    buyVipItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A repeated unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both halves of unbind must cover exactly what the constructor set; a view left with its
    // listener would still call into the fragment after unbind.
    target.img_user = null;
    target.tv_user_name = null;
    target.tv_vesion = null;
    target.rl_tcdl = null;
    target.rl_zx = null;
    target.mIvBuyVip = null;
    target.mLlVip = null;
    target.mTvVip = null;
    target.textViewNumWorks = null;
    target.textViewNumCollect = null;
    target.linearLayoutSign = null;
    target.linearLayoutCollect = null;

    // Passing null removes the listener that holds the fragment. Nulling the field then drops this
    // binding's reference to the view.
    buyVipView.setOnClickListener(null);
    buyVipView = null;
    signView.setOnClickListener(null);
    signView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    gwhpView.setOnClickListener(null);
    gwhpView = null;
    bbgxView.setOnClickListener(null);
    bbgxView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
    gywmView.setOnClickListener(null);
    gywmView = null;
    bzfkView.setOnClickListener(null);
    bzfkView = null;
    fxhyView.setOnClickListener(null);
    fxhyView = null;
    buyVipItemView.setOnClickListener(null);
    buyVipItemView = null;
  }
}
