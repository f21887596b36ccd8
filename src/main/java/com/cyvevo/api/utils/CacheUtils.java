package com.cyvevo.api.utils;

import android.content.Context;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.constants.AppConfig;

import java.io.File;

/**
 * The app's cache folders.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    /**
     * IQB_DOWNLOAD in the app's external cache (internal cache without external storage); created if missing.
     */
    public static File getDownloadCache() {
        Context context = ApiApplication.getApp();
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, AppConfig.FILE_APP_DOWNLOAD);
        dir.mkdirs();
        return dir;
    }
}
