/*
 * Collects password and code-based login, code registration, recovery by SMS, logoff, phone
 * binding and loading account information. Results come back through httpCallback overloads keyed
 * by response type, or through httpError.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.LoginInfoBean;
import com.jalvivan.detectivepainter.bean.RegisterBean;
import com.jalvivan.detectivepainter.dragger.bean.User;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VerificationCodeResponse;

public interface LoginContract {
    interface View extends BaseMvpCallback {
        void httpCallback(AccountInformationResponse bean);//用户信息回调

        void httpError(String msg);
        void httpCallback(LoginResponse bean);//登录回调

        /**
         * An argument whose declared type is BaseResponse lands here even if its runtime class has
         * its own overload.
         */
        void httpCallback(BaseResponse bean);

        void httpCallback(VerificationCodeResponse bean);//验证码回调
    }

    interface Presenter {
        void login(User user);//登录
        void getAccountInformation();//获取用户信息
        /**
         * Takes three plain strings in the order app name, phone, type, so swapping them still
         * compiles.
         */
        void getVCode(String appName,String phone,String type);//获取验证码
        void registerByVCode(RegisterBean bean);//通过验证码注册
        void loginByVCode(LoginInfoBean bean);//通过验证码登录
        void loginByPassword(LoginInfoBean bean);//通过密码登录
        void findAccountBySms(LoginInfoBean bean);//通过验证码找回密码
        void logoff(LoginInfoBean bean);//注销
        void bindPhone(LoginInfoBean bean);//绑定or更换 手机号
    }
}
