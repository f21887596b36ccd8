/*
 * Supplies SharePreferenceHelper instances to Dagger through one shared, stateless factory object,
 * and also offers a static method for direct construction.
 */
package com.cyvevo.api.dagger.helper;

import dagger.internal.Factory;

public final class SharePreferenceHelper_Factory implements Factory<SharePreferenceHelper> {
    private static final SharePreferenceHelper_Factory INSTANCE = new SharePreferenceHelper_Factory();

    @Override
    public SharePreferenceHelper get() {
        // Creates a fresh object on each call; single-instance behavior comes from the caller's
        // DoubleCheck wrapper.
        return new SharePreferenceHelper();
    }

    public static SharePreferenceHelper_Factory create() {
        return INSTANCE;
    }

    /**
     * Proxies {@link SharePreferenceHelper#SharePreferenceHelper()}.
     */
    public static SharePreferenceHelper newSharePreferenceHelper() {
        return new SharePreferenceHelper();
    }
}
