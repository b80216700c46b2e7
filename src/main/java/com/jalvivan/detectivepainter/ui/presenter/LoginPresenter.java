/*
 * Sends the login screen's account requests to the server and hands every reply back to the
 * attached view. Each method runs the same pipeline: get an ApiService proxy from
 * RetrofitUtils.getInstance(), apply RxSchedulers.io_main(), tie the subscription to the view's
 * lifecycle with AutoDispose, and subscribe a DefaultObserver. Replies of every type arrive at the
 * single mView.httpCallback, so the view tells them apart by runtime class, and every failure
 * arrives at mView.httpError. Apart from the inherited mView the presenter holds no state, so
 * requests can overlap and their replies can come back in any order.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.LoginInfoBean;
import com.jalvivan.detectivepainter.bean.RegisterBean;
import com.jalvivan.detectivepainter.dragger.bean.User;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VerificationCodeResponse;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.LoginContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Every method casts mView to both LifecycleOwner and Context while building the request, so the
 * attached view must be an object that is both, such as an Activity; otherwise the call throws
 * ClassCastException before anything is subscribed.
 */
public class LoginPresenter extends BaseMvpPresenter<LoginContract.View> implements LoginContract.Presenter{

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void login(User user) {
        // A fresh ApiService proxy is created on each call. The scheduler transformer is applied
        // before as(...), so AutoDispose wraps the whole scheduled stream and disposes it when the
        // view's lifecycle reaches the end event matching its state at subscription time, which
        // keeps a late reply from reaching a screen that has already gone away.
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(user)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView) {
                    @Override
                    public void onSuccess(LoginResponse baseResponse) {
                        // No success check happens here: the raw response goes straight to the
                        // view, so the view has to check the result itself.
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view gets e.toString(), which is the exception's class name followed
                        // by its message, rather than the errorMsg that DefaultObserver passes in;
                        // errorMsg is ignored in every handler of this class.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getAccountInformation() {
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>((Context) mView) {
                    @Override
                    public void onSuccess(AccountInformationResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getVCode(String appName, String phone, String type) {
        // appName, phone and type are forwarded exactly as given with no checks here; the reply is
        // a VerificationCodeResponse, a type no other method of this class returns, so the view
        // can recognise it by class.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVCode(appName, phone, type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VerificationCodeResponse>((Context) mView) {
                    @Override
                    public void onSuccess(VerificationCodeResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void registerByVCode(RegisterBean bean) {
        // Registration replies with LoginResponse, the same type as login, loginByVCode and
        // loginByPassword, so httpCallback cannot tell a register result from a login result by
        // class; the view has to remember which request it issued.
        RetrofitUtils.getInstance().create(ApiService.class)
                .registerByVCode(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView) {
                    @Override
                    public void onSuccess(LoginResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void loginByVCode(LoginInfoBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .loginByVCode(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView) {
                    @Override
                    public void onSuccess(LoginResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void loginByPassword(LoginInfoBean bean) {
        // Takes the same LoginInfoBean type as loginByVCode, findAccountBySms, logoff and
        // bindPhone; which fields each endpoint reads is decided by ApiService and the server, not
        // here.
        RetrofitUtils.getInstance().create(ApiService.class)
                .loginByPassword(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView) {
                    @Override
                    public void onSuccess(LoginResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void findAccountBySms(LoginInfoBean bean) {
        // findAccountBySms, logoff and bindPhone all reply with plain BaseResponse, so their
        // results look identical in httpCallback; a view that calls more than one of them must
        // track which request is outstanding.
        RetrofitUtils.getInstance().create(ApiService.class)
                .findAccountBySms(bean)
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
    public void logoff(LoginInfoBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .logoff(bean)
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
    public void bindPhone(LoginInfoBean bean) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .bindPhone(bean)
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

}
