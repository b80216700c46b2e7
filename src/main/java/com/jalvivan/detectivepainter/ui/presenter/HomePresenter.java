/*
 * Runs the home screen's four requests: login, the recommended video list, account information and
 * the version check, each through ApiService from the shared RetrofitUtils instance. Every
 * pipeline applies RxSchedulers.io_main and AutoDispose and routes a success to the view's
 * httpCallback overload picked by the response type, or an error to httpError as the exception's
 * text. Unlike the other presenters shown, the observers take context() instead of casting mView,
 * so the view only needs to be a LifecycleOwner.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.bean.VideoListBean;
import com.jalvivan.detectivepainter.dragger.bean.User;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.LoginResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.response.VideoListResponse;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.HomeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class HomePresenter extends BaseMvpPresenter<HomeContract.View> implements HomeContract.Presenter{

    @Inject
    public HomePresenter() {
    }

    @Override
    public void login(User user) {
        // Posts the User as the login body; the reply is typed LoginResponse.
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(user)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>(context()) {
                    @Override
                    public void onSuccess(LoginResponse baseResponse) {
                        // Resolves to the LoginResponse overload of httpCallback at compile time.
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view receives e.toString() rather than errorMsg.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getCommendVideoList(VideoListBean bean) {
        // The VideoListBean carries the list query; the reply is VideoListResponse.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCommendVideoList(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VideoListResponse>(context()) {
                    @Override
                    public void onSuccess(VideoListResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getAccountInformation() {
        // Takes no parameters; the request carries nothing from this presenter, and the reply is
        // AccountInformationResponse.
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>(context()) {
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
    public void settingVersion(VersionUpdataBean bean) {
        // Sends the VersionUpdataBean and passes every reply, success or not, to the
        // VersionUpdataResponse overload, leaving the version comparison to the view.
        RetrofitUtils.getInstance().create(ApiService.class)
                .versionUpdata(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VersionUpdataResponse>(context()) {
                    @Override
                    public void onSuccess(VersionUpdataResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Version-check errors reach the view the same way as the other requests,
                        // as exception text.
                        mView.httpError(e.toString());
                    }
                });
    }

}
