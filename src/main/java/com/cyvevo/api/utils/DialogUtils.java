/*
 * Shows or dismisses a dialog only when that changes its state, and does nothing for null.
 */
package com.cyvevo.api.utils;

import android.app.Dialog;

/**
 * 显示和关闭对话框，对话框可为 null
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void safeShowDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void safeCloseDialog(Dialog dialog) {
        // Checking isShowing first means a dialog that is already closed is not dismissed again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
