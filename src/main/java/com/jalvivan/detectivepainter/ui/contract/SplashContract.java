/*
 * Requests the splash content with a VersionUpdataBean, the same bean type used for version
 * checks, and delivers a VersionUpdataResponse or an error message to the view.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;

public interface SplashContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(VersionUpdataResponse response);//启动页回调
    }

    interface Presenter {
        void selectSplash(VersionUpdataBean bean);
    }
}
