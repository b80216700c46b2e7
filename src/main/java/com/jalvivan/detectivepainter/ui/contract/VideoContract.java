/*
 * Requests a course list with or without a toast flag.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.response.VideoListResponse;

public interface VideoContract {
    interface View extends BaseMvpCallback {
        /**
         * Takes Object, so any argument not declared as VideoListResponse is routed here, while a
         * bare null picks the more specific overload below.
         */
        void httpCallback(Object bean);

        void httpError(String msg);

        void httpCallback(VideoListResponse bean);
    }

    interface Presenter {
        void getVideoList(VideoListBean bean, boolean isNeedToast);//获取课程列表 isNeedToast：请求结束后是否显示toast

        void getVideoList(VideoListBean bean);//获取课程列表
    }
}
