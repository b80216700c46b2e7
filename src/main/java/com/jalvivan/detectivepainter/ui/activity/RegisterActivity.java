/*
 * Runs the account-and-password sign-up screen. btn_Login_Click dispatches taps, checkInfo
 * validates the three fields, and inRegister sends a RegisterBean through the presenter. Results
 * come back through the httpCallback overloads. A login response with a non-empty token stores
 * that token and asks the presenter for account information; the account-information response then
 * fills the "Shared" preferences and closes the screen with result code 10. The callbacks use the
 * preferences object created in initViewAndData.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseMvpActivity;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.RegisterBean;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.ui.contract.RegisterContract;
import com.jalvivan.detectivepainter.ui.presenter.RegisterPresenter;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.ToastUtil;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_register_account)
    EditText mAccountView;
    @BindView(R.id.et_register_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_register_password2)
    EditText mPasswordView2;

    private MySharedPreferences mySharedPreferences;


    @Override
    protected int getLayout() {
        return R.layout.fragment_register;
    }


    @Override
    protected void initInject() {
        // Fills mPresenter through the component, which supplies a RegisterPresenter.
        getActivityComponent().inject(this);
    }


    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(this, "Shared");
    }


    @Override
    protected void initListener() {
    }

    @OnClick({R.id.iv_back, R.id.btn_register_commit, R.id.tv_yhxy, R.id.tv_yszy})
    public void btn_Login_Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_register_commit:
                checkInfo();
                break;
            case R.id.tv_yhxy:
                // Both policy links open a bundled HTML asset in WebUrlActivity and pass the
                // asset's address and a title as extras.
                Intent intent = new Intent(this, WebUrlActivity.class);
                intent.putExtra("url", "file:///android_asset/UserLicenseAgreement.html");
                intent.putExtra("title", "用户许可协议");
                startActivity(intent);
                break;
            case R.id.tv_yszy:
                Intent intent1 = new Intent(this, WebUrlActivity.class);
                intent1.putExtra("url", "file:///android_asset/PrivacyGuidelines.html");
                intent1.putExtra("title", "隐私保护指引");
                startActivity(intent1);
                break;
        }
    }


    /**
     * 检查信息是否输入完整
     */
    private void checkInfo() {
        // The checks run in order and stop at the first failure, each with its own toast:
        // characters, then account length 8–18, then password length 8–18, then the match. For
        // example, "abc123" passes the character check but fails on its length of 6. An empty
        // account fails the character check, not the length check.
        if (!checkAccountMark(mAccountView.getText().toString())) {
            ToastUtil.showMsg("账号名只能包含数字和字母的格式");
            return;
        }
        if (mAccountView.getText().toString().length() < 8 || mAccountView.getText().toString().length() > 18) {
            ToastUtil.showMsg("账号长度不符合要求");
            return;
        }
        if (mPasswordView1.getText().toString().length() < 8 || mPasswordView1.getText().toString().length() > 18) {
            ToastUtil.showMsg("密码长度不符合要求");
            return;
        }
        // Only the first password's length is checked; the second must equal it exactly, including
        // case and spaces.
        if (!mPasswordView2.getText().toString().equals(mPasswordView1.getText().toString())) {
            ToastUtil.showMsg("前后两次密码不一致");
            return;
        }
        //正式注册
        inRegister();
    }

    /**
     * Pattern.matches must match the whole string, so a single space or symbol fails it, and the +
     * quantifier rejects an empty string.
     */
    public static boolean checkAccountMark(String account) {
        String accountRegex = "^[a-zA-Z0-9]+$";
        return Pattern.matches(accountRegex, account);
    }


    /**
     * 账号密码注册
     */
    private void inRegister() {
        RegisterBean bean = new RegisterBean();
        RegisterBean.Bean info = new RegisterBean.Bean();
        info.setAccount(mAccountView.getText().toString());
        // Reading the second field gives the same value as the first, because checkInfo has
        // already required the two to be equal.
        info.setPassword(mPasswordView2.getText().toString());
        info.setAppId("YOUR_APP_ID");
        bean.setParam(info);
        mPresenter.register(bean);
    }


    @Override
    public void httpCallback(BaseResponse response) {

    }

    @Override
    public void httpError(String msg) {
        // The msg argument is not shown; a fixed string resource is shown instead.
        ToastUtil.showMsg(getResources().getString(R.string.erro));
    }

    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            String result = response.getResult();
            //如果返回的token 为空 那么不进入下一步
            if (!TextUtils.isEmpty(result)) {
                mySharedPreferences.putValue("token", result);
                //获取用户信息
                mPresenter.getAccountInformation();
            } else {
                // Both failure paths set loginType to an empty string and show the server's
                // message.
                mySharedPreferences.putValue("loginType", "");
                ToastUtil.showMsg(response.getMsg());
            }
        } else {
            mySharedPreferences.putValue("loginType", "");
            ToastUtil.showMsg(response.getMsg());
        }

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        // A failed response or a null result stores nothing and leaves the screen open.
        if (response.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo result = response.getResult();
            if (result != null) {
                int level = result.getLevel();
                String dueTime = result.getDueTime();
                // The account name is read from the input field at the moment the response
                // arrives, and it is saved under both userName and account.
                mySharedPreferences.putValue("userName", mAccountView.getText().toString());
                mySharedPreferences.putValue("loginType", "0");
                mySharedPreferences.putValue("isLogin", true);
                mySharedPreferences.putValue("MemberUser", result.getId());
                mySharedPreferences.putValue("level", level);
                mySharedPreferences.putValue("dueTime", dueTime);
                mySharedPreferences.putValue("account",mAccountView.getText().toString());
                // The launching activity receives result code 10 before this screen closes.
                setResult(10);
                finish();
            }
        }
    }
}
