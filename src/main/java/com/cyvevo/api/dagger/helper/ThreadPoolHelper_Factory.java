/*
 * Supplies ThreadPoolHelper instances to Dagger through one shared, stateless factory object.
 */
package com.cyvevo.api.dagger.helper;

import dagger.internal.Factory;

public final class ThreadPoolHelper_Factory implements Factory<ThreadPoolHelper> {
    private static final ThreadPoolHelper_Factory INSTANCE = new ThreadPoolHelper_Factory();

    @Override
    public ThreadPoolHelper get() {
        // Each call yields a helper with its own cached proxy, so sharing one proxy depends on
        // DoubleCheck in DaggerAppComponent.
        return new ThreadPoolHelper();
    }

    public static ThreadPoolHelper_Factory create() {
        return INSTANCE;
    }

    /** Proxies {@link ThreadPoolHelper#ThreadPoolHelper()}. */
    public static ThreadPoolHelper newThreadPoolHelper() {
        return new ThreadPoolHelper();
    }
}
