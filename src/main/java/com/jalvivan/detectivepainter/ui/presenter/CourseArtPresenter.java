/*
 * Loads one page of videos for the art course screen and forwards the result to its view. The
 * request goes through ApiService, and RxSchedulers.io_main moves its threads. AutoDispose ties
 * the subscription to the view's lifecycle. The view must be both a LifecycleOwner and a Fragment,
 * because mView is cast to each type.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.CourseArtContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class CourseArtPresenter extends BaseMvpPresenter<CourseArtContract.View> implements CourseArtContract.Presenter{

    @Inject
    public CourseArtPresenter() {
    }
    @Override
    public void getVideoList(VideoListBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVideoList(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VideoListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(VideoListResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view receives e.toString() as its error text. The errorMsg argument
                        // is not passed on.
                        mView.httpError(e.toString());
                    }
                });
    }
}
