/*
 * Asks whether to update the app and reports the answer through IReadCallBack. The cancel button
 * closes the dialog and then calls decline, while the confirm button calls readNext and then
 * closes it. The callback comes from show(IReadCallBack).
 */
package com.cyvevo.src.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvevo.src.R;

public class UpAppDialog extends Dialog {

    private IReadCallBack iReadCallBack;

    public UpAppDialog(Context context) {
        super(context, R.style.ProgressDialogStyle);
        setContentView(R.layout.dialog_up_app);
        TextView cancelTv = findViewById(R.id.dialog_login_cancel_tv);
        TextView affirmTv = findViewById(R.id.dialog_login_affirm_tv);

        // Here the dialog closes before decline runs, the reverse of the order used by confirm.
        cancelTv.setOnClickListener(view -> {
            hide();
            dismiss();
            if (null != iReadCallBack) {
                iReadCallBack.decline();
            }
        });

        affirmTv.setOnClickListener(view -> {
            // With no callback stored, either button just closes the dialog.
            if (null != iReadCallBack) {
                iReadCallBack.readNext();
            }
            hide();
            dismiss();
        });
    }

    public void show(IReadCallBack iReadCallBack) {
        this.iReadCallBack = iReadCallBack;
        show();
    }

    public interface IReadCallBack {
        /**
         * 更新
         */
        void readNext();

        /**
         * 拒绝更新
         */
        void decline();
    }


    @Override
    public void show() {
        super.show();

        Window window = this.getWindow();
        // The window settings below apply only when a window exists.
        if (window == null) return;

        window.setWindowAnimations(R.style.BottomDialogAnimation);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.setCanceledOnTouchOutside(false);

    }
}
