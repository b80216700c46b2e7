/*
 * Handles the video detail screen's requests: setting a video's enshrine status, fetching a list
 * through getCommendVideoList and loading one video's details. Each builds an ApiService call,
 * applies RxSchedulers.io_main(), scopes it to the view's lifecycle with AutoDispose and
 * subscribes a DefaultObserver with mView as Context. The three reply types, BaseResponse,
 * VideoListResponse and VideoResponse, all reach mView.httpCallback and are told apart there by
 * class, while failures reach mView.httpError as e.toString().
 */
package com.jalvivan.detectivepainter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.response.VideoResponse;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.VideoDetailsContract;
import com.jalvivan.detectivepainter.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class VideoDetailsPresenter extends BaseMvpPresenter<VideoDetailsContract.View> implements VideoDetailsContract.Presenter{

    @Inject
    public VideoDetailsPresenter() {
    }

    @Override
    public void enshrine(String videoId, Integer status) {
        // videoId and status are sent as given; which status values the server accepts is not
        // checked here.
        RetrofitUtils.getInstance().create(ApiService.class)
                .enshrine(videoId, status)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getCommendVideoList(VideoListBean bean) {
        // Short form: no toast on a failed reply, only the callback.
        getCommendVideoList(bean, false);
    }

    /**
     * isNeed is a boxed Boolean unboxed inside onSuccess, so passing null makes reply handling
     * throw NullPointerException there instead of reaching the view.
     */
    @Override
    public void getCommendVideoList(VideoListBean bean, Boolean isNeed) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCommendVideoList(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VideoListResponse>((Context) mView) {
                    @Override
                    public void onSuccess(VideoListResponse baseResponse) {
                        // With isNeed true and a failed reply, the server message is toasted and
                        // the reply is still passed on; in every other case only the callback
                        // runs.
                        if (isNeed && !baseResponse.isSuccess()) {
                            ToastUtil.showMsg(baseResponse.getMsg());
                        }
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getVideoInfo(String video_id) {
        // video_id is forwarded unchanged, and the full VideoResponse goes to the view.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVideoInfo(video_id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VideoResponse>((Context) mView) {
                    @Override
                    public void onSuccess(VideoResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

}
