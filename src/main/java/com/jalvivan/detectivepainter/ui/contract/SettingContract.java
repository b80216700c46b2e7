/*
 * Offers a single logout request, and the view receives a BaseResponse or an error message.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.base.BaseResponse;

public interface SettingContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(BaseResponse bean);//登出回调
    }

    interface Presenter {
        void logOut();//登出
    }
}
