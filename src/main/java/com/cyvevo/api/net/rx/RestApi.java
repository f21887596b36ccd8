/*
 * Lazily built, process-wide Retrofit configured once. An OkHttp interceptor adds the saved access
 * token, Gson converts bodies, and RxJava2 adapters let services return observables. The base URL
 * is read from resources on first use, so getInstance needs the application to be created already.
 */
package com.cyvevo.api.net.rx;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyvevo.R;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.utils.SPHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 入口。服务器地址来自应用设置 api_base_url；登录后每个请求带上 access token
 */
public class RestApi {

    private static final String TOKEN_HEADER = "Authorization";

    private static RestApi instance;

    private final Retrofit retrofit;

    private RestApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The token is read for each request rather than at build time, so logging in
                    // or out takes effect without rebuilding the client. An empty token sends the
                    // request unchanged.
                    String token = SPHelper.getAccessToken();
                    Request.Builder request = chain.request().newBuilder();
                    if (!TextUtils.isEmpty(token)) {
                        request.header(TOKEN_HEADER, token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiApplication.getApp().getString(R.string.api_base_url))
                .client(client)
                // Call callbacks on the main thread, as Retrofit does by itself only on a device
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized stops two threads from each building a client on first use.
     */
    public static synchronized RestApi getInstance() {
        if (instance == null) {
            instance = new RestApi();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
