/*
 * Collects request parameters in two ordered maps, one for the body and one for the query string.
 */
package com.cyvevo.been.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：body 参数与 query 参数
 */
public class RequestParameter {

    /**
     * LinkedHashMap keeps insertion order; adding a key again replaces its value but keeps its
     * first position. The getters return these maps themselves, so a caller's changes land here.
     */
    private final Map<String, Object> bodyParams = new LinkedHashMap<>();
    private final Map<String, Object> queryParams = new LinkedHashMap<>();

    public void addBodyParameter(String key, Object value) {
        bodyParams.put(key, value);
    }

    public void addQueryParameter(String key, Object value) {
        queryParams.put(key, value);
    }

    public Map<String, Object> getBodyParams() {
        return bodyParams;
    }

    public Map<String, Object> getQueryParams() {
        return queryParams;
    }
}
