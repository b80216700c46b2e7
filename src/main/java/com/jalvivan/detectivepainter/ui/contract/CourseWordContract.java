/*
 * Has the same shape as the art course contract: the presenter takes a VideoListBean for the
 * course list, and the view gets the VideoListResponse or an error message.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.response.VideoListResponse;

public interface CourseWordContract {
    interface View extends BaseMvpCallback {
        void httpCallback(VideoListResponse response);//获取课程列表
        void httpError(String msg);



    }

    interface Presenter {
        void getVideoList(VideoListBean bean);//获取课程列表

    }
}
