/*
 * Supplies the LifecycleOwner bound by ActivityModule: get delegates to the static proxy, which
 * calls provideLifecycleProvider and refuses a null result.
 */
package com.cyvevo.api.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLifecycleProviderFactory implements Factory<LifecycleOwner> {
    private final ActivityModule module;

    public ActivityModule_ProvideLifecycleProviderFactory(ActivityModule module) {
        this.module = module;
    }

    /**
     * This class keeps no instance, so every get call reaches the module method again.
     */
    public LifecycleOwner get() {
        return proxyProvideLifecycleProvider(module);
    }

    public static ActivityModule_ProvideLifecycleProviderFactory create(ActivityModule module) {
        return new ActivityModule_ProvideLifecycleProviderFactory(module);
    }

    public static LifecycleOwner proxyProvideLifecycleProvider(ActivityModule instance) {
        // A module constructed with a null activity makes this throw a NullPointerException
        // carrying the message.
        return Preconditions.checkNotNull(instance.provideLifecycleProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
