/*
 * Provides a transformer for compose() that subscribes upstream on the IO scheduler and delivers
 * results on the Android main thread.
 */
package com.jalvivan.detectivepainter.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 子线程请求，主线程回调
 */
public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
