/*
 * Binds a phone number to the stored user account. The user enters a number, requests an SMS code,
 * then submits the number and code through LoginPresenter, along with the userId read from shared
 * preferences at start. Results come back through LoginContract.View. Only the code and bind
 * callbacks act; httpError and the login and account callbacks are empty. A successful bind saves
 * the number and closes the screen.
 */
package com.jalvivan.detectivepainter.ui.activity;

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

public class PhoneBindActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View{

    @BindView(R.id.et_login_phone)
    EditText mPhoneView;            //手机号
    @BindView(R.id.et_login_code)
    EditText mVcodeView;            //验证码
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.cv_login_countdown)
    CountDownButton countDownButton;
    private Context mContext;
    private String userId;
    private MySharedPreferences mySharedPreferences;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected void initViewAndData() {
        mContext=this;
        mySharedPreferences = new MySharedPreferences(this,"Shared");
        // String.valueOf turns the stored value into text. With no saved userId, the given default
        // is what the bind request sends.
        userId = String.valueOf(mySharedPreferences.getValue("userId",""));
        tvTitle.setText("绑定手机号");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.cv_login_countdown, R.id.ll_bindphone})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_login_countdown:
                // Only the length is checked, so any input of exactly 11 characters passes.
                // Otherwise the countdown is turned off so the button does not start counting, and
                // a tip is shown.
                if (!(mPhoneView.getText().toString().length() == 11)) {
                    countDownButton.setEnableCountDown(false);
                    ToastUtil.showTips("手机号码格式有误！");
                } else {
                    //开启倒计时
                    countDownButton.setEnableCountDown(true);
                    // Requests a code for this number with the binding code type and the app name.
                    sendSMS();
                }

                break;
            case R.id.ll_bindphone:

                // Binding runs only after the same 11-character check; the code field is sent as
                // entered.
                if (!(mPhoneView.getText().toString().length() == 11)) {
                    ToastUtil.showTips("信息输入有误，请重试！");
                    return;

                }
                bindPhone();
                break;
        }
    }

    private void bindPhone() {

        // The request nests a LoginBean as its param, holding the phone, code, app id and stored
        // userId.
        LoginInfoBean bean=new LoginInfoBean();
        LoginInfoBean.LoginBean loginBean=new LoginInfoBean.LoginBean();
        loginBean.setPhone(mPhoneView.getText().toString());
        loginBean.setVerifyCode(mVcodeView.getText().toString());
        loginBean.setAppId("YOUR_WECHAT_APP_ID");
        loginBean.setUserId(userId);
        bean.setParam(loginBean);
        mPresenter.bindPhone(bean);
    }

    private void sendSMS() {
        //发送绑定手机号的验证码
        String appName = getResources().getString(R.string.app_name);
        String codeType = CodeTypeEnum.CODE_BINDING.getName();
        mPresenter.getVCode(appName,mPhoneView.getText().toString(),codeType);
    }
    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {

    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {

    }

    @Override
    public void httpCallback(VerificationCodeResponse baseResponse) {
        // Only reports whether the code request succeeded.
        if(!baseResponse.isSuccess()){
            ToastUtil.showMsg("发送失败");

        }else{
            ToastUtil.showMsg("发送成功");
        }
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {
        // On success the bound number is saved under "phone" in the same preferences file and the
        // screen closes. On failure the screen stays open for another try.
        if(!baseResponse.isSuccess()){
            ToastUtil.showMsg("绑定失败");
        }else{
            ToastUtil.showMsg("绑定成功");
            mySharedPreferences.putValue("phone",mPhoneView.getText().toString());
            finish();
        }
    }
}
