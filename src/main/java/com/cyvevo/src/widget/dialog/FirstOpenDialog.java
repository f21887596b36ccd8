/*
 * Shows a full-screen first-run dialog with a disagree button and a consent button. Each button
 * calls the matching IReadCallBack method, when a callback is set, and then closes the dialog.
 */
package com.cyvevo.src.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvevo.src.R;

/**
 * 第一次运行APP弹窗
 */
public class FirstOpenDialog extends Dialog {

    private IReadCallBack iReadCallBack;

    public FirstOpenDialog(Context context) {
        super(context, R.style.ProgressDialogStyle);

        setContentView(R.layout.dialog_first_open);

        TextView disagreeTv = findViewById(R.id.dialog_first_open_disagree_tv);
        TextView consentTv = findViewById(R.id.dialog_first_open_consent_tv);

        disagreeTv.setOnClickListener(v -> {
            // The callback runs before the dialog closes; with no callback set, either button only
            // closes it.
            if (iReadCallBack != null) {
                iReadCallBack.disagree();
            }
            hide();
            dismiss();
        });
        consentTv.setOnClickListener(v -> {
            if (iReadCallBack != null) {
                iReadCallBack.readNext();
            }
            hide();
            dismiss();
        });
    }

    /**
     * 展示对话弹窗
     *
     * @param iReadCallBack 对话回调
     */
    public void show(IReadCallBack iReadCallBack) {
        // The callback is stored before showing, so both buttons use the one passed to the latest
        // call.
        this.iReadCallBack = iReadCallBack;
        show();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        //设置动画
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置位置，这里是居中
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        //点击外部不可消失
        setCanceledOnTouchOutside(false);
    }

    /**
     * Implementers must provide readNext, which the consent button calls; disagree may be left as
     * its default.
     */
    public interface IReadCallBack {
        /**
         * 不同意
         * Has an empty body, so calling it does nothing with the callback.
         */
        default void disagree() {

        }

        void readNext();//阅读下一版本
    }

}
