package com.cyvevo.src.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyvevo.src.R;

/**
 * One line of text to type; confirm hands it to the countersign click.
 */
public class EditorDialog extends Dialog {

    private EditorDialog(Builder<?> builder) {
        super(builder.context, R.style.ProgressDialogStyle);
        LinearLayout root = DialogViews.column(builder.context, builder.title);
        EditText edit = new EditText(builder.context);
        edit.setSingleLine();
        edit.setTextColor(DialogViews.TEXT);
        root.addView(edit);
        DialogViews.buttons(root, v -> dismiss(), v -> {
            dismiss();
            if (builder.countersignClick != null) builder.countersignClick.onCountersign(edit.getText().toString());
        });
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnCountersignClick {
        void onCountersign(String text);
    }

    public static class Builder<T> {
        private final Context context;
        private String title = "";
        private OnCountersignClick countersignClick;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T> initTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder<T> initCountersignClick(OnCountersignClick click) {
            this.countersignClick = click;
            return this;
        }

        public EditorDialog create() {
            return new EditorDialog(this);
        }
    }
}
