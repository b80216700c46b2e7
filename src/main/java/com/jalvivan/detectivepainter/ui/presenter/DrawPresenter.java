/*
 * Sends the drawing screen's requests: uploadfile posts an image file as a multipart part and
 * addMyWorks posts an AddMyWorksBean, each through ApiService built from the shared RetrofitUtils
 * instance. Both pipelines apply RxSchedulers.io_main, bind the subscription to the view's
 * lifecycle with AutoDispose, and hand the response to the view's httpCallback or the exception
 * text to httpError. mView is cast to LifecycleOwner and to Context, so the view must be both or
 * the casts throw ClassCastException.
 */
package com.jalvivan.detectivepainter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.detectivepainter.base.BaseMvpPresenter;
import com.jalvivan.detectivepainter.bean.AddMyWorksBean;
import com.jalvivan.detectivepainter.http.DefaultObserver;
import com.jalvivan.detectivepainter.http.RetrofitUtils;
import com.jalvivan.detectivepainter.http.RxSchedulers;
import com.jalvivan.detectivepainter.response.FileResponse;
import com.jalvivan.detectivepainter.response.MyWorksResponse;
import com.jalvivan.detectivepainter.service.ApiService;
import com.jalvivan.detectivepainter.ui.contract.DrawContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;

public class DrawPresenter extends BaseMvpPresenter<DrawContract.View> implements DrawContract.Presenter{

    @Inject
    public DrawPresenter() {
    }

    @Override
    public void uploadfile(File file) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .uploadfile(MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file)))
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<FileResponse>((Context) mView) {
                    @Override
                    public void onSuccess(FileResponse baseResponse) {
                        // FileResponse goes to the view's matching httpCallback overload.
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view receives e.toString(), the exception class and message, rather
                        // than errorMsg.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void addMyWorks(AddMyWorksBean bean) {
        // Same pipeline as uploadfile with a JSON body; a success arrives at the view as
        // MyWorksResponse.
        RetrofitUtils.getInstance().create(ApiService.class)
                .addMyWorks(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<MyWorksResponse>((Context) mView) {
                    @Override
                    public void onSuccess(MyWorksResponse baseResponse) {
                        mView.httpCallback(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

}
