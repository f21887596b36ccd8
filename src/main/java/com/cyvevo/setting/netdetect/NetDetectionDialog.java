/*
 * Full-screen dialog that shows the result of a network check. updateStatus stores the message and
 * posts message 0 for a good result or 1 for a poor one. The handler then sets the title
 * background, the title text, the fixed content text and the visibility of the error line. The
 * message is read from the shared field when the handler runs, not when the message is posted.
 */
package com.cyvevo.setting.netdetect;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvevo.player.handler.IQBHandler;
import com.cyvevo.setting.R;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

public class NetDetectionDialog extends Dialog {

    private final IQBTextView titleTv;
    private final IQBTextView contentTv;
    private final IQBTextView errorTv;
    private final IQBImageView backBtn;
    /**
     * Written by updateStatus before it posts. If two updates are posted before the handler runs,
     * both show the later message.
     */
    private String message;


    @SuppressLint("HandlerLeak")
    private IQBHandler handler = new IQBHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A good result gets the positive background and hides the error line. Any other what
            // value, such as 1, gets the poor background and shows the error line.
            if (msg.what == 0) {
                titleTv.setBackground(getContext().getResources().getDrawable(R.drawable.shape_home_commit_bt_positive));
                titleTv.setText(message);
                contentTv.setText("网络状态良好，可以开始上课");
                errorTv.setVisibility(View.GONE);
            } else {
                titleTv.setBackground(getContext().getResources().getDrawable(R.drawable.shape_setting_net_poor));
                titleTv.setText(message);
                contentTv.setText("网络状态较差，可能无法保证上课效果");
                errorTv.setVisibility(View.VISIBLE);
            }
        }
    };

    public NetDetectionDialog(Context context) {
        super(context, R.style.ProgressDialogStyle);
        setContentView(R.layout.setting_dialog_net_detection);
        titleTv = findViewById(R.id.setting_dialog_net_title_tv);
        contentTv = findViewById(R.id.setting_dialog_net_content_tv);
        errorTv = findViewById(R.id.setting_dialog_net_error_tv);
        backBtn = findViewById(R.id.net_detection_back_bt);
        // The error line stays hidden until a poor result arrives.
        errorTv.setVisibility(View.GONE);
        backBtn.setOnClickListener(view->{
            hide();
            dismiss();
        });
    }


    @Override
    public void show() {
        // super.show runs first. The window then gets the bottom animation and centred full-size
        // layout values, and touches outside no longer cancel the dialog.
        super.show();
        Window window = getWindow();
        if (null == window) {
            return;
        }
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(false);
    }


    public void updateStatus(boolean status, String baseMessage) {
        // Both outcomes go through the handler, so the views change only when it processes the
        // message.
        this.message = baseMessage;
        if (status) {
            handler.sendEmptyMessage(0);
        } else {
            handler.sendEmptyMessage(1);
        }

    }
}
