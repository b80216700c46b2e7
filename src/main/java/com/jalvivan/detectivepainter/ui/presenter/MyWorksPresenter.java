/*
 * Loads a works list and deletes entries from it on the server, passing each reply to the attached
 * view. Both requests share the pattern of the other presenters: an ApiService call scheduled by
 * RxSchedulers.io_main(), disposed with the view's lifecycle through AutoDispose, and observed by
 * a DefaultObserver built with mView cast to Context. The view must therefore be both a Context
 * and a LifecycleOwner.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.DeleteScBean;
import com.jalvivan.detectivepainter.bean.WorksListBean;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.response.WorksListResponse;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.MyWorksContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MyWorksPresenter extends BaseMvpPresenter<MyWorksContract.View> implements MyWorksContract.Presenter{

    @Inject
    public MyWorksPresenter() {
    }

    @Override
    public void getMyWorksList(WorksListBean bean) {
        // The bean is sent unchanged, so any paging or filter fields it carries are the caller's
        // to set; the presenter keeps no page counter.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWorksList(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<WorksListResponse>((Context) mView) {
                    @Override
                    public void onSuccess(WorksListResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void removeWorksList(DeleteScBean bean) {
        // Deletion replies with a plain BaseResponse and the list is not reloaded here; the view
        // decides whether to refresh by calling getMyWorksList again after httpCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .deleteWorksList(bean)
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
                        // Errors reach the view as e.toString(); errorMsg is ignored.
                        mView.httpError(e.toString());
                    }
                });
    }

}
