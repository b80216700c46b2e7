/*
 * Groups login with a User, the recommended course list, account information and a version check.
 * Each result reaches the view through the httpCallback overload for its response type, or through
 * httpError.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.dragger.bean.User;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.response.VideoListResponse;

public interface HomeContract {
    /**
     * Java picks among these overloads at compile time from the argument's declared type, so a
     * result held in a variable of a wider type will not reach its matching overload.
     */
    interface View extends BaseMvpCallback {
        void httpError(String msg);
        void httpCallback(LoginResponse bean);//登录回调
        void httpCallback(VideoListResponse bean);//课程列表

        void httpCallback(AccountInformationResponse response);

        void httpCallback(VersionUpdataResponse bean);//版本更新
    }

    interface Presenter {
        void login(User user);//登录
        void getCommendVideoList(VideoListBean bean);//获取推荐课程列表

        void getAccountInformation();
        void settingVersion(VersionUpdataBean bean);//检测版本更新
    }
}
