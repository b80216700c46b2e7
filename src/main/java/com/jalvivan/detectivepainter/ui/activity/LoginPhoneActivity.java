/*
 * Signs a user in with a phone number and an SMS code. Clicking the countdown view asks the
 * presenter to send a code, and clicking the login view sends the phone, code and app id; both
 * need an 11-character phone field. Login takes two requests in a row. First,
 * httpCallback(LoginResponse) stores the token and requests account information. Then
 * httpCallback(AccountInformationResponse) writes the account fields to the "Shared" preferences,
 * posts an EventBusMessage and a CloseTsMessage, opens MainActivity and finishes. The token is
 * stored before the account request is made.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.CloseTsMessage;
import com.jalvivan.detectivepainter.bean.EventBusMessage;
import com.jalvivan.detectivepainter.bean.LoginInfoBean;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VerificationCodeResponse;
import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.contract.LoginContract;
import com.jalvivan.detectivepainter.ui.presenter.LoginPresenter;
import com.jalvivan.detectivepainter.utils.CodeTypeEnum;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.ToastUtil;
import com.jalvivan.detectivepainter.utils.ToastUtils;
import com.xuexiang.xui.widget.button.CountDownButton;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机验证码登录：登录成功后保存账号信息，通知登录并回到主界面
 */
public class LoginPhoneActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText mPhoneView;
    @BindView(R.id.et_login_code)
    EditText mVcodeView;
    @BindView(R.id.cv_login_countdown)
    CountDownButton countDownButton;
    /**
     * Set in initViewAndData and used for the toasts in the callbacks.
     */
    private Context mContext;
    private MySharedPreferences mySharedPreferences;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initViewAndData() {
        mContext = this;
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        tvTitle.setText("验证码登录");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.cv_login_countdown, R.id.ll_phone_login})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_login_countdown: // 发送验证码
                // Only the length is checked, so any 11 characters pass; for a 10-digit entry the
                // button's countdown is turned off, so it does not start counting for a code that
                // was never requested.
                if (mPhoneView.getText().toString().length() != 11) {
                    countDownButton.setEnableCountDown(false);
                    ToastUtil.showTips("手机号码格式有误！");
                } else {
                    countDownButton.setEnableCountDown(true);
                    sendSMS();
                }
                break;
            case R.id.ll_phone_login: // 验证码登录
                // The code field is not checked here; an empty code is sent as it is.
                if (mPhoneView.getText().toString().length() != 11) {
                    ToastUtil.showTips("信息输入有误，请重试！");
                } else {
                    loginByVCode();
                }
                break;
        }
    }

    private void loginByVCode() {
        LoginInfoBean bean = new LoginInfoBean();
        LoginInfoBean.LoginBean loginBean = new LoginInfoBean.LoginBean();
        loginBean.setPhone(mPhoneView.getText().toString());
        loginBean.setVerifyCode(mVcodeView.getText().toString());
        loginBean.setAppId("YOUR_WECHAT_APP_ID");
        bean.setParam(loginBean);
        mPresenter.loginByVCode(bean);
    }

    private void sendSMS() {
        String appName = getResources().getString(R.string.app_name);
        // The code type is what sets this request apart from LogoffActivity's, which passes
        // CODE_LOGOFF to the same getVCode call.
        String codeType = CodeTypeEnum.CODE_LOGIN.getName();
        mPresenter.getVCode(appName, mPhoneView.getText().toString(), codeType);
    }

    @Override
    public void httpCallback(LoginResponse response) {
        // A success flag with an empty result is handled as a failure, since there is no token to
        // store.
        if (response.isSuccess() && !TextUtils.isEmpty(response.getResult())) {
            mySharedPreferences.putValue("token", response.getResult());
            // Account details are fetched only after the token is saved; the next callback
            // finishes the login.
            mPresenter.getAccountInformation();
        } else {
            ToastUtils.shortShowStr(mContext, response.getMsg());
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        // On failure or an empty result nothing more is written and the screen stays open; only
        // the token from the first step remains stored.
        if (!response.isSuccess() || response.getResult() == null) {
            return;
        }
        AccountInformationResponse.AccountInformationInfo info = response.getResult();
        String phone = mPhoneView.getText().toString();
        // The typed phone is stored as account, userName and nickname, while the phone key takes
        // the value the server returned.
        mySharedPreferences.putValue("account", phone);
        mySharedPreferences.putValue("userName", phone);
        mySharedPreferences.putValue("nickname", phone);
        mySharedPreferences.putValue("phone", info.getPhone());
        mySharedPreferences.putValue("loginType", "1");
        mySharedPreferences.putValue("isLogin", true);
        // The server id is written under both userId and MemberUser; LogoffActivity reads userId
        // back.
        mySharedPreferences.putValue("userId", info.getId());
        mySharedPreferences.putValue("MemberUser", info.getId());
        mySharedPreferences.putValue("level", info.getLevel());
        mySharedPreferences.putValue("dueTime", info.getDueTime());

        EventBusMessage eventBusMessage = new EventBusMessage();
        eventBusMessage.setUserName(phone);
        // Level and due time are passed on only for a positive level: level 0 or -1 sends level 0
        // and an empty due time, while level 2 sends 2 and the server's due time.
        eventBusMessage.setLevel(info.getLevel() > 0 ? info.getLevel() : 0);
        eventBusMessage.setDueTime(info.getLevel() > 0 ? info.getDueTime() : "");
        EventBus.getDefault().post(eventBusMessage);
        //登录成功后发送事件停止ts更新
        CloseTsMessage closeTsMessage = new CloseTsMessage();
        closeTsMessage.setTs(true);
        EventBus.getDefault().post(closeTsMessage);
        // MainActivity is started and this screen is finished, so Back does not return to the
        // login form.
        startActivity(new Intent(this, MainActivity.class));
        finish();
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

    }

    @Override
    public void httpError(String msg) {
        // mContext is this activity, set in initViewAndData before any request can be sent.
        ToastUtils.shortShowStr(mContext, getResources().getString(R.string.erro));
    }
}
