/*
 * Supplies the Context from AppModule: get calls the static proxy, which invokes provideContext
 * and rejects null.
 */
package com.cyvevo.api.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
    private final AppModule module;

    public AppModule_ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    /**
     * The result is not stored, so each call reaches the module again.
     */
    public Context get() {
        return proxyProvideContext(module);
    }

    public static AppModule_ProvideContextFactory create(AppModule module) {
        return new AppModule_ProvideContextFactory(module);
    }

    public static Context proxyProvideContext(AppModule instance) {
        // checkNotNull throws a NullPointerException with this message if provideContext returns
        // null.
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
