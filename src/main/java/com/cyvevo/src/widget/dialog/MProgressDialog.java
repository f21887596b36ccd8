/*
 * Shows a bare ProgressBar in a styled dialog; touches outside it never dismiss it, and back-key
 * cancelling is left unchanged.
 */
package com.cyvevo.src.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.cyvevo.src.R;

/**
 * 网络请求时的加载框
 */
public class MProgressDialog extends Dialog {

    public MProgressDialog(Context context) {
        super(context, R.style.ProgressDialogStyle);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
