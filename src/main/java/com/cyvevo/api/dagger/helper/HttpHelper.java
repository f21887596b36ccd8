package com.cyvevo.api.dagger.helper;

import com.cyvevo.api.net.rx.RestApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HttpHelper {

    @Inject
    HttpHelper() {
    }

    /**
     * Hands off to the RestApi singleton. apiClass is the API type to create.
     */
    public <T> T createApi(Class<T> apiClass) {
        return RestApi.getInstance().create(apiClass);
    }
}
