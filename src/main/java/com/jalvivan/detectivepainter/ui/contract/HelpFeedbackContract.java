/*
 * Sends feedback from a FeedBackBean through the presenter, and the view gets a plain BaseResponse
 * or an error message.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.FeedBackBean;

public interface HelpFeedbackContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);
        void httpCallback(BaseResponse bean);
    }

    interface Presenter {
        void feedBack(FeedBackBean bean);
    }
}
