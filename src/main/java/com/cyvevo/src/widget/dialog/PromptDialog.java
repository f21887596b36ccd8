/*
 * A confirm dialog with a settable title and message. setContent and setTitle return the dialog so
 * the calls can be chained, and show(IConsentCallBack) stores the callback that the confirm button
 * fires before the dialog closes.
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

public class PromptDialog extends Dialog {

    private final TextView titleTv;
    private final TextView contentTv;
    private IConsentCallBack iConsentCallBack;

    public PromptDialog(Context context) {
        super(context, R.style.ProgressDialogStyle);
        setContentView(R.layout.dialog_prompt);
        titleTv = findViewById(R.id.dialog_prompt_title_tv);
        contentTv = findViewById(R.id.dialog_prompt_content_tv);
        TextView disagreeTv = findViewById(R.id.dialog_prompt_disagree_tv);
        TextView consentTv = findViewById(R.id.dialog_prompt_consent_tv);
        // Cancel closes the dialog and reports nothing.
        disagreeTv.setOnClickListener(view -> {
            hide();
            dismiss();
        });

        consentTv.setOnClickListener(view -> {
            // The callback runs before the dialog closes; with no callback, confirm just closes
            // it.
            if (null != iConsentCallBack) {
                iConsentCallBack.consent();
            }
            hide();
            dismiss();
        });
    }

    /**
     * 设置内容
     */
    public PromptDialog setContent(String content){
        contentTv.setText(content);
        return this;
    }

    /**
     * 设置标题
     */
    public PromptDialog setTitle(String title){
        titleTv.setText(title);
        return this;
    }

    /**
     * A plain show() keeps any callback stored by an earlier call.
     */
    public void show(IConsentCallBack iConsentCallBack) {
        this.iConsentCallBack = iConsentCallBack;
        show();
    }

    public interface IConsentCallBack {
        /**
         * 同意
         */
        void consent();
    }


    @Override
    public void show() {
        super.show();

        Window window = this.getWindow();
        if (window == null) return;

        window.setWindowAnimations(R.style.BottomDialogAnimation);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Outside taps are ignored, so only the two buttons close the dialog.
        this.setCanceledOnTouchOutside(false);

    }

}
