/*
 * Dagger factory for DataManager. It keeps one provider per constructor argument, and on each get
 * call it asks every provider for a value and builds a new DataManager from them. The static
 * create method wraps five providers in a factory, while newDataManager builds a DataManager
 * directly from values already resolved. Arguments always pass in this order: thread pool helper,
 * HTTP helper, shared-preference helper, database helper, context.
 */
package com.cyvevo.api.base.model.manager;

import android.content.Context;

import com.cyvevo.api.dagger.helper.DataBaseHelper;
import com.cyvevo.api.dagger.helper.HttpHelper;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;
import com.cyvevo.api.dagger.helper.ThreadPoolHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<ThreadPoolHelper> threadPoolHelperProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<SharePreferenceHelper> mSharePreferenceHelperProvider;

  private final Provider<DataBaseHelper> mDataBaseHelperProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Providers are stored unresolved, so no helper is obtained until get runs.
   */
  public DataManager_Factory(Provider<ThreadPoolHelper> threadPoolHelperProvider, Provider<HttpHelper> mHttpHelperProvider, Provider<SharePreferenceHelper> mSharePreferenceHelperProvider, Provider<DataBaseHelper> mDataBaseHelperProvider, Provider<Context> mContextProvider) {
    this.threadPoolHelperProvider = threadPoolHelperProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mSharePreferenceHelperProvider = mSharePreferenceHelperProvider;
    this.mDataBaseHelperProvider = mDataBaseHelperProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DataManager get() {
    // Each call asks every provider again and returns a new DataManager; this factory caches
    // nothing.
    return new DataManager(threadPoolHelperProvider.get(), mHttpHelperProvider.get(), mSharePreferenceHelperProvider.get(), mDataBaseHelperProvider.get(), mContextProvider.get());
  }

  public static DataManager_Factory create(Provider<ThreadPoolHelper> threadPoolHelperProvider, Provider<HttpHelper> mHttpHelperProvider, Provider<SharePreferenceHelper> mSharePreferenceHelperProvider, Provider<DataBaseHelper> mDataBaseHelperProvider, Provider<Context> mContextProvider) {
    return new DataManager_Factory(threadPoolHelperProvider, mHttpHelperProvider, mSharePreferenceHelperProvider, mDataBaseHelperProvider, mContextProvider);
  }

  public static DataManager newDataManager(ThreadPoolHelper threadPoolHelper, HttpHelper mHttpHelper, SharePreferenceHelper mSharePreferenceHelper, DataBaseHelper mDataBaseHelper, Context mContext) {
    return new DataManager(threadPoolHelper, mHttpHelper, mSharePreferenceHelper, mDataBaseHelper, mContext);
  }
}
