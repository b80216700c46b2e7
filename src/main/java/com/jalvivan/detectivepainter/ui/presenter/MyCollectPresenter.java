/*
 * Runs the two server calls behind the collection screen: deleting entries and loading a page of
 * collected videos. Both calls are built the same way. Each goes through ApiService, switches
 * threads with RxSchedulers.io_main, and is disposed with the view's lifecycle through
 * AutoDispose. Both send their result or error text back to the view. Here mView is cast to
 * Context, not Fragment, so the view must be both a Context and a LifecycleOwner.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.DeleteScBean;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.MyCollectContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MyCollectPresenter extends BaseMvpPresenter<MyCollectContract.View> implements MyCollectContract.Presenter{

    @Inject
    public MyCollectPresenter() {
    }

    @Override
    public void removeCollectList(DeleteScBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .deleteSc(bean)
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
    public void getMyCollectList(VideoListBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVideoCollectList(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VideoListResponse>((Context) mView) {
                    @Override
                    public void onSuccess(VideoListResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // As in the delete call, the view gets e.toString() and never sees
                        // errorMsg.
                        mView.httpError(e.toString());
                    }
                });
    }

}
