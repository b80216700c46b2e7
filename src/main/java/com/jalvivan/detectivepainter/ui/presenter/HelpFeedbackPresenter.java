/*
 * Submits a FeedBackBean through ApiService and reports the result to the view: a BaseResponse to
 * httpCallback or the exception text to httpError. The pipeline applies RxSchedulers.io_main and
 * AutoDispose, and casts mView to LifecycleOwner and Context, so the view must be both.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.FeedBackBean;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.HelpFeedbackContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class HelpFeedbackPresenter extends BaseMvpPresenter<HelpFeedbackContract.View> implements HelpFeedbackContract.Presenter{

    @Inject
    public HelpFeedbackPresenter() {
    }

    @Override
    public void feedBack(FeedBackBean bean) {
        // AutoDispose ends the subscription with the view's lifecycle, so a closed screen receives
        // no callback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .feedBack(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Success and server-side failure both arrive here; the view reads the
                        // flags on BaseResponse itself.
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only transport or parse errors reach httpError, as e.toString().
                        mView.httpError(e.toString());
                    }
                });
    }

}
