/*
 * Lists collected courses from a VideoListBean and removes collections with a DeleteScBean. The
 * view gets VideoListResponse for the list, BaseResponse for removal and httpError for failures.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.DeleteScBean;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.response.VideoListResponse;

public interface MyCollectContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(BaseResponse response);//取消收藏

        void httpCallback(VideoListResponse response);//课程列表

    }

    interface Presenter {
        void getMyCollectList(VideoListBean bean);//课程列表

        void removeCollectList(DeleteScBean bean);//取消收藏
    }
}
