/*
 * Handles collecting a video with enshrine, loading a video's info and loading recommended videos.
 * Each result arrives through the httpCallback overload for its type, or through httpError.
 */
package com.jalvivan.detectivepainter.ui.contract;

import com.jalvivan.detectivepainter.base.BaseMvpCallback;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.response.VideoResponse;

public interface VideoDetailsContract {
    interface View extends BaseMvpCallback {
        void httpError(String msg);

        void httpCallback(BaseResponse bean);//收藏回调

        void httpCallback(VideoListResponse bean);//获取推荐视频

        void httpCallback(VideoResponse bean);//获取视频信息
    }

    interface Presenter {
        void enshrine(String videoId,Integer status);//收藏

        void getCommendVideoList(VideoListBean bean);//获取推荐视频

        /**
         * isNeed is a boxed Boolean here, unlike the primitive flags in the other contracts, so
         * null can be passed.
         */
        void getCommendVideoList(VideoListBean bean, Boolean isNeed);//获取推荐视频

        void getVideoInfo(String video_id);//获取视频信息
    }
}
