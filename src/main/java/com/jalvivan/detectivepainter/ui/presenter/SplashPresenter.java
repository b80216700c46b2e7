/*
 * Requests version information for the splash screen and hands the VersionUpdataResponse, or the
 * e.toString() text of any error, to the attached view. The request is tied to the view's
 * lifecycle through AutoDispose, so it is dropped if the view is destroyed first.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.SplashContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SplashPresenter extends BaseMvpPresenter<SplashContract.View> implements SplashContract.Presenter{

    @Inject
    public SplashPresenter() {
    }

    @Override
    public void selectSplash(VersionUpdataBean bean) {
        // Despite the method name, this calls the same versionUpdata endpoint as
        // MinePresenter.settingVersion, but never toasts on a failed reply.
        RetrofitUtils.getInstance().create(ApiService.class)
                .versionUpdata(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VersionUpdataResponse>((Context) mView) {
                    @Override
                    public void onSuccess(VersionUpdataResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

}
