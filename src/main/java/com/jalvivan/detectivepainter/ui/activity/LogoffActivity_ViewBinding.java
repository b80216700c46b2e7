/*
 * Binds LogoffActivity's layout views to its fields and sends clicks on five views to a single
 * handler, btn_Login_Click, through ButterKnife's debouncing listener. The two-argument
 * constructor looks up every view by id under the given source view. The one-argument form uses
 * the activity window's decor view as that source. Each clickable view is kept in a field so that
 * unbind can detach its listener. unbind also nulls the activity's bound fields, and it may run
 * only once.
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

public class LogoffActivity_ViewBinding implements Unbinder {
    private LogoffActivity target;

    /**
     * These hold the views that carry click listeners, so that unbind can remove each listener
     * later. Two of them are also bound to activity fields, and three are only click sources.
     */
    private View view7f0901eb;
    private View view7f0900fc;
    private View view7f090231;
    private View view7f0904f8;
    private View view7f090228;

    public LogoffActivity_ViewBinding(LogoffActivity target) {
        // The decor view is the root of the whole window, so ids are searched across all of the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public LogoffActivity_ViewBinding(final LogoffActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'btn_Login_Click'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901eb = view;
        // The debouncing listener ignores further clicks until the main thread has reset it, so a
        // quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneView'", EditText.class);
        target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mPasswordView'", EditText.class);
        target.mVcodeView = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mVcodeView'", EditText.class);
        target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cv_login_countdown, "field 'countDownButton' and method 'btn_Login_Click'");
        target.countDownButton = Utils.castView(view, R.id.cv_login_countdown, "field 'countDownButton'", CountDownButton.class);
        view7f0900fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        // No activity field takes this view. It only forwards its clicks, and the handler receives
        // the clicked view to tell the sources apart.
        view = Utils.findRequiredView(source, R.id.ll_ty, "method 'btn_Login_Click'");
        view7f090231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zxxz, "method 'btn_Login_Click'");
        view7f0904f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logoff, "method 'btn_Login_Click'");
        view7f090228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogoffActivity target = this.target;
        // A second unbind throws instead of working on fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.mPhoneView = null;
        target.mPasswordView = null;
        target.mVcodeView = null;
        target.img_select = null;
        target.countDownButton = null;

        // Removing the listeners drops the anonymous listeners, and with them the references they
        // hold to the activity.
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;
        view7f090231.setOnClickListener(null);
        view7f090231 = null;
        view7f0904f8.setOnClickListener(null);
        view7f0904f8 = null;
        view7f090228.setOnClickListener(null);
        view7f090228 = null;
    }
}
