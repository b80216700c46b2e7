/*
 * Covers editing the nickname and the head image, with EditUserInfoParams or a File as input. Both
 * result callbacks take BaseResponse, so they are told apart only by method name, not by
 * overloading.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.param.EditUserInfoParams;

import java.io.File;

public interface EditUserInfoContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpEditNickNameCallback(BaseResponse bean);//修改昵称

        void httpEditUserHeadCallback(BaseResponse bean);//修改头像

    }

    interface Presenter {
        void editUserNickname(EditUserInfoParams params);

        void editUserHead(File file);
    }
}
