/*
 * Shows short or long toasts using the application context, so no activity is needed; call these
 * from the main thread.
 */
package com.cyvevo.api.utils;

import android.widget.Toast;

import com.cyvevo.api.base.app.ApiApplication;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(String msg) {
        Toast.makeText(ApiApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(ApiApplication.getApp(), msg, Toast.LENGTH_LONG).show();
    }
}
