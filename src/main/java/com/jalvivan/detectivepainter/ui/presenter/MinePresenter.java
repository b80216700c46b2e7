/*
 * Runs the profile screen's server requests and forwards each reply to the attached view. Six of
 * the seven requests come as overload pairs: the short form delegates with isNeed false, and with
 * isNeed true a reply that is not a success also shows its message as a toast before the view
 * receives it. Every reply still reaches mView.httpCallback whatever its outcome, and every error
 * reaches mView.httpError. Observers get their Context from the inherited context() instead of
 * casting mView, but mView must still be a LifecycleOwner because AutoDispose scopes each request
 * to its lifecycle.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.base.BaseResponse;
import com.jalvivan.detectivepainter.bean.AddPayOrderBean;
import com.jalvivan.detectivepainter.bean.VersionUpdataBean;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.response.AccountInformationResponse;
import com.jalvivan.detectivepainter.response.AddPayOrderResponse;
import com.jalvivan.detectivepainter.response.MemberLevelResponse;
import com.jalvivan.detectivepainter.response.MineInformationResponse;
import com.jalvivan.detectivepainter.response.QueryOrderResponse;
import com.jalvivan.detectivepainter.response.VersionUpdataResponse;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.MineContract;
import com.jalvivan.detectivepainter.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MinePresenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter{

    @Inject
    public MinePresenter() {
    }

    @Override
    public void settingVersion(VersionUpdataBean bean, boolean isNeed) {
        // Fetches version information through the versionUpdata endpoint, the same one
        // SplashPresenter uses. The AutoDispose scope still comes from casting mView to
        // LifecycleOwner, which is the only cast this class applies to the view.
        RetrofitUtils.getInstance().create(ApiService.class)
                .versionUpdata(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VersionUpdataResponse>(context()) {
                    @Override
                    public void onSuccess(VersionUpdataResponse baseResponse) {
                        // Toast and callback are independent: with isNeed true and isSuccess()
                        // false the message is shown and the reply is then passed on; with isNeed
                        // false, or on a success, only the callback runs. The callback is
                        // therefore reached in all of these cases, and a view must not treat its
                        // arrival as success.
                        if (isNeed && !baseResponse.isSuccess()) {
                            ToastUtil.showMsg(baseResponse.getMsg());
                        }
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Transport errors never toast, even with isNeed true; the view receives
                        // e.toString() and the errorMsg argument goes unused.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void settingVersion(VersionUpdataBean bean) {
        // Defaulting to false keeps failures silent, leaving any message display to the view's
        // httpCallback.
        settingVersion(bean, false);
    }

    @Override
    public void getMemberLevel(boolean isNeed) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .memberLevel()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<MemberLevelResponse>(context()) {
                    @Override
                    public void onSuccess(MemberLevelResponse baseResponse) {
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
    public void getMemberLevel() {
        getMemberLevel(false);
    }

    @Override
    public void getMineInformation() {
        // The only request here without an isNeed form, so a failed reply from it never produces a
        // toast from the presenter.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getMineInformation()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<MineInformationResponse>(context()) {
                    @Override
                    public void onSuccess(MineInformationResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getAccountInformation(boolean isNeed) {
        // Uses the same accountInformation endpoint as LoginPresenter and RegisterPresenter, but
        // with the optional toast rule and the base-class context().
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>(context()) {
                    @Override
                    public void onSuccess(AccountInformationResponse baseResponse) {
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
    public void getAccountInformation() {
        getAccountInformation(false);
    }

    @Override
    public void logOut(boolean isNeed) {
        // Only tells the server to log out; local login state is not touched here, so the caller
        // has to clear it, for example with CommUtils.clearLogin, after the reply.
        RetrofitUtils.getInstance().create(ApiService.class)
                .logOut()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>(context()) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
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
    public void logOut() {
        logOut(false);
    }

    @Override
    public void addPayOrder(AddPayOrderBean bean, boolean isNeed) {
        // The bean goes to the server unchanged; the AddPayOrderResponse is handed to the view,
        // and nothing in this class carries data from it into a later queryOrder call.
        RetrofitUtils.getInstance().create(ApiService.class)
                .addPayOrder(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AddPayOrderResponse>(context()) {
                    @Override
                    public void onSuccess(AddPayOrderResponse baseResponse) {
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
    public void addPayOrder(AddPayOrderBean bean) {
        addPayOrder(bean, false);
    }

    @Override
    public void queryOrder(String orderNo, boolean isNeed) {
        // orderNo is passed as given; each call is one independent lookup with no retry or polling
        // here, so repeated status checks must be driven by the caller.
        RetrofitUtils.getInstance().create(ApiService.class)
                .queryOrder(orderNo)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<QueryOrderResponse>(context()) {
                    @Override
                    public void onSuccess(QueryOrderResponse baseResponse) {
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
    public void queryOrder(String orderNo) {
        queryOrder(orderNo, false);
    }

}
