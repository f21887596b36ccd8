/*
 * Implements AppComponent by wiring one provider per dependency when the component is built. The
 * thread pool, HTTP, shared preference and database helpers and the DataManager are each memoized,
 * so one component hands out a single instance of each. The DataManager receives those same helper
 * providers plus the module's Context provider. The Context is not memoized and is read from
 * AppModule on every request.
 */
package com.cyvevo.api.dagger.component;

import android.content.Context;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.base.model.manager.DataManager_Factory;
import com.cyvevo.api.dagger.helper.DataBaseHelper;
import com.cyvevo.api.dagger.helper.DataBaseHelper_Factory;
import com.cyvevo.api.dagger.helper.HttpHelper;
import com.cyvevo.api.dagger.helper.HttpHelper_Factory;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper_Factory;
import com.cyvevo.api.dagger.helper.ThreadPoolHelper;
import com.cyvevo.api.dagger.helper.ThreadPoolHelper_Factory;
import com.cyvevo.api.dagger.module.AppModule;
import com.cyvevo.api.dagger.module.AppModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<ThreadPoolHelper> threadPoolHelperProvider;

    private Provider<HttpHelper> httpHelperProvider;

    private Provider<SharePreferenceHelper> sharePreferenceHelperProvider;

    private Provider<DataBaseHelper> dataBaseHelperProvider;

    private Provider<Context> provideContextProvider;

    private Provider<DataManager> dataManagerProvider;

    /**
     * Kept so getContext() can ask the module directly.
     */
    private final AppModule appModule;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppModule appModuleParam){
        this.threadPoolHelperProvider = DoubleCheck.provider(ThreadPoolHelper_Factory.create());

        this.httpHelperProvider = DoubleCheck.provider(HttpHelper_Factory.create());

        this.sharePreferenceHelperProvider = DoubleCheck.provider(SharePreferenceHelper_Factory.create());

        this.dataBaseHelperProvider = DoubleCheck.provider(DataBaseHelper_Factory.create());

        // Not wrapped in DoubleCheck, so each get() goes back to AppModule.
        this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);

        // Must come last: it reads the five provider fields above, which would still be null if
        // this line ran earlier.
        this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(threadPoolHelperProvider, httpHelperProvider, sharePreferenceHelperProvider, dataBaseHelperProvider, provideContextProvider));
    }

    @Override
    public Context getContext() {
        // Calls the module directly, without going through provideContextProvider.
        return AppModule_ProvideContextFactory.proxyProvideContext(appModule);
    }

    @Override
    public DataManager getDataManager() {
        // The first call creates the DataManager, and every later call returns that same instance.
        return dataManagerProvider.get();
    }

    private DaggerAppComponent(final AppModule appModuleParam) {
        super();
        this.appModule = appModuleParam;

        initialize(appModuleParam);
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
            super();
        }

        public Builder appModule(AppModule appModuleParam) {
            this.appModule = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException if appModule(...) was never called, since the Context
            // depends on it.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(appModule);
        }
    }
}
