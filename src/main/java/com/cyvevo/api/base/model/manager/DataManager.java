/*
 * Dagger singleton that gathers the app's data helpers behind one object. getService creates API
 * interfaces through HttpHelper, getSharePreferenceHelper exposes local storage, and getProduce
 * returns a fixed-rate scheduler. Its Context is the Application supplied by AppModule. Pages and
 * the socket reach it through the AppComponent.
 */
package com.cyvevo.api.base.model.manager;

import android.content.Context;

import com.cyvevo.api.ThreadPoolExecutor.Proxy.IThreadPoolExecutorProxy;
import com.cyvevo.api.dagger.helper.DataBaseHelper;
import com.cyvevo.api.dagger.helper.HttpHelper;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;
import com.cyvevo.api.dagger.helper.ThreadPoolHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 数据统一入口：网络、本地存储、线程池
 */
@Singleton
public class DataManager {

    private final ThreadPoolHelper threadPoolHelper;
    private final HttpHelper mHttpHelper;
    private final SharePreferenceHelper mSharePreferenceHelper;
    private final DataBaseHelper mDataBaseHelper;
    private final Context mContext;

    @Inject
    public DataManager(ThreadPoolHelper threadPoolHelper, HttpHelper mHttpHelper, SharePreferenceHelper mSharePreferenceHelper, DataBaseHelper mDataBaseHelper, Context mContext) {
        this.threadPoolHelper = threadPoolHelper;
        this.mHttpHelper = mHttpHelper;
        this.mSharePreferenceHelper = mSharePreferenceHelper;
        this.mDataBaseHelper = mDataBaseHelper;
        this.mContext = mContext;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * How service interfaces are built, including base URL and headers, is decided inside
     * HttpHelper.
     */
    public <S> S getService(Class<S> serviceClass) {
        return mHttpHelper.createApi(serviceClass);
    }

    public SharePreferenceHelper getSharePreferenceHelper() {
        return mSharePreferenceHelper;
    }

    /**
     * size is passed straight to ThreadPoolHelper. AppSocket asks for size 1 to run its heartbeat.
     */
    public IThreadPoolExecutorProxy getProduce(int size) {
        return threadPoolHelper.getProduce(size);
    }
}
