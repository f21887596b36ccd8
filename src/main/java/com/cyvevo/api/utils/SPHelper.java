/*
 * Static getters that reach SharePreferenceHelper through the application's component graph on
 * every call. They work only once ApiApplication exists and its app component is built.
 */
package com.cyvevo.api.utils;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;

/**
 * Static access to the values that SharePreferenceHelper stores.
 */
public final class SPHelper {

    private SPHelper() {
    }

    private static SharePreferenceHelper helper() {
        return ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper();
    }

    public static String getUserId() {
        return helper().getUserID();
    }

    public static String getAccessToken() {
        return helper().getAccessToken();
    }

    public static int getAgoraUid() {
        return helper().getAgoraUid();
    }
}
