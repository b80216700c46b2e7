/*
 * Password-reset screen: the user enters a phone number, a new password twice and an SMS code, and
 * clicks routed to btn_Login_Click either request a code or submit the reset. Both requests go
 * through mPresenter, which initInject fills by asking the activity component to inject this
 * activity, so it must run before any click. Replies return through the overloaded httpCallback
 * methods, VerificationCodeResponse for the code and BaseResponse for the reset, each shown as a
 * toast. initViewAndData reads the stored userId that the reset request carries.
 */
package com.jalvivan.detectivepainter.ui.activity.account;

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
import com.jalvivan.detectivepainter.bean.LoginInfoBean;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VerificationCodeResponse;
import com.jalvivan.detectivepainter.ui.contract.LoginContract;
import com.jalvivan.detectivepainter.ui.presenter.LoginPresenter;
import com.jalvivan.detectivepainter.utils.CodeTypeEnum;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.ToastUtil;
import com.xuexiang.xui.widget.button.CountDownButton;

public class FindAccountActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText mPhoneView;
    @BindView(R.id.et_login_password)
    EditText mPasswordView;
    @BindView(R.id.et_login_password_again)
    EditText mPasswordViewAgain;
    @BindView(R.id.et_login_code)
    EditText mVcodeView;
    @BindView(R.id.cv_login_countdown)
    CountDownButton countDownButton;
    private Context mContext;
    private MySharedPreferences mySharedPreferences;
    /**
     * Read once in initViewAndData; String.valueOf turns whatever getValue returns into text, so a
     * null result would become the text "null".
     */
    private String userId;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = FindAccountActivity.this;
        mySharedPreferences = new MySharedPreferences(FindAccountActivity.this, "Shared");
        userId = String.valueOf(mySharedPreferences.getValue("userId", ""));
        tvTitle.setText("找回密码");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_find_account;
    }

    /**
     * One handler for three views, the back arrow, the countdown button and the submit row; the
     * view binding attaches it to each, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.iv_back, R.id.cv_login_countdown, R.id.ll_logoff})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_login_countdown: // 发送验证码
                // Only the length is tested, so any 11-character entry passes whatever its
                // characters; for example a 10-character entry shows the format toast, switches
                // the countdown off and sends no request.
                if (mPhoneView.getText().toString().length() != 11) {
                    countDownButton.setEnableCountDown(false);
                    ToastUtil.showTips("手机号码格式有误！");
                } else {
                    countDownButton.setEnableCountDown(true);
                    sendSMS();
                }
                break;
            case R.id.ll_logoff: // 提交重置密码
                // Submission needs an 11-character phone and two equal password fields; the code
                // field is not checked here, and two empty password fields count as equal.
                if (mPhoneView.getText().toString().length() != 11 || !mPasswordView.getText().toString().equals(mPasswordViewAgain.getText().toString())) {
                    ToastUtil.showTips("信息输入有误，请重试！");
                } else {
                    findAccount();
                }
                break;
        }
    }

    /**
     * 找回账号
     */
    private void findAccount() {
        // Wraps the phone, new password, SMS code and stored userId in the param bean of the
        // request; the reply arrives in httpCallback(BaseResponse).
        LoginInfoBean bean = new LoginInfoBean();// 创建请求Bean
        LoginInfoBean.LoginBean loginBean = new LoginInfoBean.LoginBean();// 创建传递Bean
        loginBean.setPhone(mPhoneView.getText().toString());
        loginBean.setPassword(mPasswordView.getText().toString());
        loginBean.setVerifyCode(mVcodeView.getText().toString());
        loginBean.setAppId("YOUR_WECHAT_APP_ID");
        loginBean.setUserId(userId);

        bean.setParam(loginBean);
        mPresenter.findAccountBySms(bean); // 请求
    }

    /**
     * 发送验证码
     */
    private void sendSMS() {
        // The app name and the reset code type travel with the phone number; the reply arrives in
        // httpCallback(VerificationCodeResponse).
        String appName = getResources().getString(R.string.app_name);
        String codeType = CodeTypeEnum.CODE_RESET.getName();

        mPresenter.getVCode(appName, mPhoneView.getText().toString(), codeType);
    }

    @Override
    public void httpCallback(LoginResponse response) {

    }

    @Override
    public void httpCallback(VerificationCodeResponse response) {
        // Returning early means exactly one of the two toasts appears per reply.
        if (!response.isSuccess()) {
            ToastUtil.showMsg("发送失败");
            return;
        }
        ToastUtil.showMsg("发送成功");
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {

    }

    @Override
    public void httpCallback(BaseResponse response) {
        // Only a successful reset closes the screen; on failure the entered values stay so the
        // user can try again.
        if (!response.isSuccess()) {
            ToastUtil.showMsg("找回失败");
            return;
        }
        ToastUtil.showMsg("重置成功");
        finish();
    }

    @Override
    public void httpError(String errorMessage) {

    }
}
