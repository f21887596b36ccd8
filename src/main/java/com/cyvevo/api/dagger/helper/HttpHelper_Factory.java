/*
 * Supplies HttpHelper instances to Dagger through one shared, stateless factory object.
 */
package com.cyvevo.api.dagger.helper;

import dagger.internal.Factory;

public final class HttpHelper_Factory implements Factory<HttpHelper> {
    private static final HttpHelper_Factory INSTANCE = new HttpHelper_Factory();

    @Override
    public HttpHelper get() {
        return new HttpHelper();
    }

    /**
     * Returns the same factory on every call; it holds no state, so one object serves all callers.
     */
    public static HttpHelper_Factory create() {
        return INSTANCE;
    }

    /** Proxies {@link HttpHelper#HttpHelper()}. */
    public static HttpHelper newHttpHelper() {
        return new HttpHelper();
    }
}
