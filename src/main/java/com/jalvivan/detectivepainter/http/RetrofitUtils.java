/*
 * Lazily builds one shared Retrofit instance that uses Gson for bodies and RxJava2 for call
 * results. Its OkHttp client adds a token header to every request. Callers get service interfaces
 * through getInstance().create(...).
 */
package com.jalvivan.detectivepainter.http;

import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit单例：地址取自字符串资源base_url，每个请求带上登录保存的token
 */
public class RetrofitUtils {
    /**
     * volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    private static volatile RetrofitUtils instance;
    private final Retrofit retrofit;

    private RetrofitUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read fresh on every request, so a token saved after login applies without
                    // rebuilding the client; when none is saved the header is sent with the
                    // default value.
                    String token = (String) new MySharedPreferences(MyApplication.getApp(), "Shared").getValue("token", "");
                    // header() replaces any token header the call already set rather than adding a
                    // second one.
                    Request request = chain.request().newBuilder().header("token", token).build();
                    return chain.proceed(request);
                })
                .build();
        // The base URL comes from the string resource; Retrofit's builder rejects a malformed URL
        // or one not ending in a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.getApp().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitUtils getInstance() {
        // Double-checked locking: the second check inside the lock stops two racing threads from
        // each building a client.
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
