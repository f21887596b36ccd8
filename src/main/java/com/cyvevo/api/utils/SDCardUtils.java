/*
 * Reports whether shared external storage is mounted with read and write access, as opposed to
 * read-only or absent.
 */
package com.cyvevo.api.utils;

import android.os.Environment;

/**
 * External storage state.
 */
public final class SDCardUtils {

    private SDCardUtils() {
    }

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
