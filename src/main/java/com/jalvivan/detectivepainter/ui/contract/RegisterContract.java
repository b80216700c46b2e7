/*
 * Supports registering with a RegisterBean, logging in with a User and loading account
 * information. Results reach the view through httpCallback overloads for LoginResponse,
 * BaseResponse or AccountInformationResponse, and failures through httpError.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.RegisterBean;
import com.jalvivan.detectivepainter.dragger.bean.User;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;

public interface RegisterContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);
        void httpCallback(LoginResponse bean);//登录回调

        void httpCallback(BaseResponse bean);

        void httpCallback(AccountInformationResponse bean);//用户信息回调
    }

    interface Presenter {
        void login(User user);//登录
        void register(RegisterBean bean);//注册
        void getAccountInformation();
    }
}
