/*
 * Implements ActivityComponent. A Builder collects an ActivityModule and an AppComponent, build()
 * checks that both are present, and the constructor wires the providers before any accessor can be
 * called. The activity and lifecycle owner come from the module through memoizing providers, so
 * each is created once per component. The DataManager and Context are fetched from the
 * AppComponent on every call.
 */
package com.cyvevo.api.dagger.component;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.api.dagger.module.ActivityModule;
import com.cyvevo.api.dagger.module.ActivityModule_ProvideActivityFactory;
import com.cyvevo.api.dagger.module.ActivityModule_ProvideLifecycleProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Wrapped by DoubleCheck, so the first get() calls the module and every later get() returns
     * that same BaseActivity.
     */
    private Provider<BaseActivity> provideActivityProvider;

    private Provider<LifecycleOwner> provideLifecycleProvider;

    /**
     * Source of app-wide objects, kept because dataManager() and appContext() delegate to it on
     * each call.
     */
    private final AppComponent appComponent;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam){
        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
        this.provideLifecycleProvider = DoubleCheck.provider(ActivityModule_ProvideLifecycleProviderFactory.create(activityModuleParam));
    }

    @Override
    public BaseActivity actContext() {
        return this.provideActivityProvider.get();
    }

    @Override
    public Context appContext() {
        // Not cached here; a null from AppComponent throws NullPointerException with this message
        // instead of passing null to callers.
        return Preconditions.checkNotNull(this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DataManager dataManager() {
        return Preconditions.checkNotNull(this.appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LifecycleOwner lifecycleProvider() {
        return this.provideLifecycleProvider.get();
    }

    private DaggerActivityComponent(final ActivityModule activityModuleParam, final AppComponent appComponentParam){
        super();
        this.appComponent = appComponentParam;

        initialize(activityModuleParam, appComponentParam);
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private AppComponent appComponent;

        private Builder() {
            super();
        }

        public Builder activityModule(ActivityModule activityModuleParam) {
            // Rejects null immediately; calling again replaces the earlier module.
            this.activityModule = Preconditions.checkNotNull(activityModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public ActivityComponent build() {
            // Throws IllegalStateException naming the missing type if activityModule(...) or
            // appComponent(...) was never called.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerActivityComponent(activityModule, appComponent);
        }
    }

}
