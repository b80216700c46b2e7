/*
 * Deletes the signed-in account once the user confirms. The user enters a phone number, password
 * and SMS code, ticks agreement to the notice, and can open the notice in a dialog. Submitting
 * needs the agreement ticked and an 11-character phone field. logoff sends these fields together
 * with the stored userId through LoginPresenter's logoff call. The reply arrives in
 * httpCallback(BaseResponse), which clears the local login through CommUtils, posts an
 * EventBusMessage with no fields set and closes the screen. Requests for a code use the same
 * getVCode call as the login screen, with CODE_LOGOFF.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.EventBusMessage;
import com.jalvivan.detectivepainter.bean.LoginInfoBean;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VerificationCodeResponse;
import com.jalvivan.detectivepainter.ui.contract.LoginContract;
import com.jalvivan.detectivepainter.ui.presenter.LoginPresenter;
import com.jalvivan.detectivepainter.utils.CodeTypeEnum;
import com.jalvivan.detectivepainter.utils.CommUtils;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.ToastUtil;
import com.xuexiang.xui.widget.button.CountDownButton;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号：手机号、密码和验证码，同意注销须知后提交；成功后清除本地登录状态
 */
public class LogoffActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText mPhoneView;
    @BindView(R.id.et_login_password)
    EditText mPasswordView;
    @BindView(R.id.et_login_code)
    EditText mVcodeView;
    @BindView(R.id.img_select)
    ImageView img_select;
    @BindView(R.id.cv_login_countdown)
    CountDownButton countDownButton;
    private Context mContext;
    private MySharedPreferences mySharedPreferences;
    /**
     * Read once in initViewAndData from the key the login screen writes, and sent with the logoff
     * request.
     */
    private String userId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logoff;
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        userId = String.valueOf(mySharedPreferences.getValue("userId", ""));
        tvTitle.setText("注销账号");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.cv_login_countdown, R.id.ll_ty, R.id.tv_zxxz, R.id.ll_logoff})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_login_countdown: // 发送验证码
                // Same 11-character length check as the login screen; a wrong length turns off the
                // countdown and sends no request.
                if (mPhoneView.getText().toString().length() != 11) {
                    countDownButton.setEnableCountDown(false);
                    ToastUtil.showTips("手机号码格式有误！");
                } else {
                    countDownButton.setEnableCountDown(true);
                    sendSMS();
                }
                break;
            case R.id.ll_ty: // 同意注销须知
                // The image's selected state is the only record of agreement; each tap flips it,
                // and ll_logoff checks it before anything else.
                img_select.setSelected(!img_select.isSelected());
                break;
            case R.id.tv_zxxz: // 注销须知
                // Passing null as the positive listener means the button only dismisses the
                // dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle("注销须知")
                        .setMessage("注销后，账号的作品、收藏和会员权益将被清除，且无法恢复。")
                        .setPositiveButton("知道了", null)
                        .show();
                break;
            case R.id.ll_logoff: // 提交注销
                // Agreement is checked before the phone, so when both are missing only the
                // agreement hint is shown.
                if (!img_select.isSelected()) {
                    ToastUtil.showTips("请先阅读并同意注销须知");
                } else if (mPhoneView.getText().toString().length() != 11) {
                    ToastUtil.showTips("信息输入有误，请重试！");
                } else {
                    logoff();
                }
                break;
        }
    }

    private void logoff() {
        LoginInfoBean bean = new LoginInfoBean();
        LoginInfoBean.LoginBean loginBean = new LoginInfoBean.LoginBean();
        loginBean.setPhone(mPhoneView.getText().toString());
        loginBean.setPassword(mPasswordView.getText().toString());
        loginBean.setVerifyCode(mVcodeView.getText().toString());
        loginBean.setAppId("YOUR_WECHAT_APP_ID");
        // userId comes from preferences, not from the form, so the request also names the account
        // that is signed in locally.
        loginBean.setUserId(userId);
        bean.setParam(loginBean);
        mPresenter.logoff(bean);
    }

    private void sendSMS() {
        String appName = getResources().getString(R.string.app_name);
        String codeType = CodeTypeEnum.CODE_LOGOFF.getName();
        mPresenter.getVCode(appName, mPhoneView.getText().toString(), codeType);
    }

    @Override
    public void httpCallback(LoginResponse response) {

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {

    }

    @Override
    public void httpCallback(VerificationCodeResponse response) {
        if (!response.isSuccess()) {
            ToastUtil.showMsg("发送失败");
            return;
        }
        ToastUtil.showMsg("发送成功");
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // On failure the server message is shown and the local login state is kept.
        if (!response.isSuccess()) {
            ToastUtil.showMsg(response.getMsg());
            return;
        }
        // The local login is cleared only after the server confirms, and other screens are then
        // notified through EventBus.
        CommUtils.clearLogin(this);
        EventBus.getDefault().post(new EventBusMessage());
        ToastUtil.showMsg("注销成功");
        finish();
    }

    @Override
    public void httpError(String errorMessage) {
        // errorMessage is not shown; the fixed error string is used instead.
        ToastUtil.showMsg(getResources().getString(R.string.erro));
    }
}
