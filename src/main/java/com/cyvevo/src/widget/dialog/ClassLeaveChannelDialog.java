package com.cyvevo.src.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevo.src.R;

/**
 * 提示对话框：一段文字和两个按钮（左 disagreeNext，右 readNext），都会关闭对话框
 */
public class ClassLeaveChannelDialog extends Dialog {

    private final TextView contentTv;
    private final TextView disagreeTv;
    private final TextView readTv;
    private IReadCallBack iReadCallBack;

    public ClassLeaveChannelDialog(Context context) {
        super(context, R.style.ProgressDialogStyle);
        setContentView(R.layout.dialog_class_leave_channel);
        contentTv = findViewById(R.id.dialog_class_leave_content_tv);
        disagreeTv = findViewById(R.id.dialog_class_leave_disagree_tv);
        readTv = findViewById(R.id.dialog_class_leave_read_tv);
        disagreeTv.setOnClickListener(v -> {
            dismiss();
            if (iReadCallBack != null) iReadCallBack.disagreeNext();
        });
        readTv.setOnClickListener(v -> {
            dismiss();
            if (iReadCallBack != null) iReadCallBack.readNext();
        });
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public ClassLeaveChannelDialog setContent(String content) {
        contentTv.setText(content);
        return this;
    }

    /**
     * 左、右按钮的文字
     */
    public ClassLeaveChannelDialog setButtonTv(String disagree, String read) {
        disagreeTv.setText(disagree);
        readTv.setText(read);
        return this;
    }

    public void show(IReadCallBack iReadCallBack) {
        this.iReadCallBack = iReadCallBack;
        show();
    }

    /**
     * Both methods have empty bodies, so calling either one does nothing with the callback.
     */
    public interface IReadCallBack {
        /**
         * 右按钮（确定）
         */
        default void readNext() {

        }

        /**
         * 左按钮（取消）
         */
        default void disagreeNext() {

        }
    }
}
