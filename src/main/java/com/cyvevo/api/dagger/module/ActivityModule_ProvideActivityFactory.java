/*
 * Supplies the BaseActivity bound by ActivityModule: get goes through the static proxy, which
 * calls provideActivity and rejects a null result.
 */
package com.cyvevo.api.dagger.module;

import com.cyvevo.api.base.view.activity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
    private final ActivityModule module;

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    /**
     * Each call asks the module again, and nothing is cached in this class.
     */
    public BaseActivity get() {
        return proxyProvideActivity(module);
    }

    public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }

    public static BaseActivity proxyProvideActivity(ActivityModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module was built with a null activity.
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
