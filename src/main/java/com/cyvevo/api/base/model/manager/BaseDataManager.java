/*
 * Base for data-layer classes. Every lookup, whether context, services, shared preferences or
 * thread pools, is delegated to the one DataManager given at construction.
 */
package com.cyvevo.api.base.model.manager;

import android.content.Context;

import com.cyvevo.api.ThreadPoolExecutor.Proxy.IThreadPoolExecutorProxy;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;

public abstract class BaseDataManager {
    private DataManager mDataManager;

    public BaseDataManager(DataManager mDataManager) {
        // There is no null check here, so a null manager fails on the first getter call.
        this.mDataManager = mDataManager;
    }

    public Context getContext() {
        return mDataManager.getContext();
    }

    /**
     * Returns whatever the manager supplies for serviceClass, typed by the class the caller
     * passes.
     */
    public <S> S getService(Class<S> serviceClass) {
        return mDataManager.getService(serviceClass);
    }

    protected SharePreferenceHelper getSharePreferenceHelper(){
        return mDataManager.getSharePreferenceHelper();
    }

    /**
     * size, the pool size, is passed unchanged to getProduce; its valid values are set there.
     */
    public IThreadPoolExecutorProxy getThreadPoolManager(int size){
        return mDataManager.getProduce(size);
    }

}
