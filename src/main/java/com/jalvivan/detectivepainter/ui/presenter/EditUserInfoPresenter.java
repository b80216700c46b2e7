/*
 * Sends profile edits: editUserNickname posts EditUserInfoParams and editUserHead uploads an image
 * file as a multipart part, each through ApiService from the shared RetrofitUtils instance. Both
 * replies are read as PoetryBean, so each success goes to its own view callback, letting the view
 * tell a nickname edit from an avatar edit, while both failures share httpError. Each pipeline
 * applies RxSchedulers.io_main and AutoDispose, and casts mView to LifecycleOwner and Context, so
 * the view has to be both.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.bean.PoetryBean;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.param.EditUserInfoParams;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.EditUserInfoContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;

public class EditUserInfoPresenter extends BaseMvpPresenter<EditUserInfoContract.View> implements EditUserInfoContract.Presenter{

    @Inject
    public EditUserInfoPresenter() {
    }

    @Override
    public void editUserNickname(EditUserInfoParams params) {
        // The subscription is disposed by AutoDispose when the view's lifecycle ends, so no
        // callback reaches a finished screen.
        RetrofitUtils.getInstance().create(ApiService.class)
                .requestEditUserNickName(params)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<PoetryBean>((Context) mView) {
                    @Override
                    public void onSuccess(PoetryBean baseResponse) {
                        // Nickname success goes only to httpEditNickNameCallback, separating it
                        // from the avatar reply of the same type.
                        mView.httpEditNickNameCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view gets the exception's toString text, not errorMsg.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void editUserHead(File file) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .requestEditUserHead(MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file)))
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<PoetryBean>((Context) mView) {
                    @Override
                    public void onSuccess(PoetryBean baseResponse) {
                        // Avatar success goes only to httpEditUserHeadCallback.
                        mView.httpEditUserHeadCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

}
