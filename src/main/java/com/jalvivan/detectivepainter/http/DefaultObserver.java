/*
 * Adapts an RxJava Observer into two callbacks: each emitted item goes to onSuccess, and an error
 * goes to onFailure along with the throwable's message.
 */
package com.jalvivan.detectivepainter.http;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 每个返回交给onSuccess，网络错误交给onFailure
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    public DefaultObserver(Context context) {
    }

    public DefaultObserver(Fragment fragment) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        // errorMsg can be null, because getMessage returns null for throwables created without a
        // message.
        onFailure(e, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable e, String errorMsg);
}
