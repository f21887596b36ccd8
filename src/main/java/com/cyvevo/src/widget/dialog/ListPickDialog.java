package com.cyvevo.src.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.cyvevo.src.R;

/**
 * Pick a date. Every change, and confirm, hands the shown date (month 1-12) to the date listener;
 * confirm then runs the countersign click.
 */
public class ListPickDialog extends Dialog {

    private ListPickDialog(Builder<?> builder) {
        super(builder.context, R.style.ProgressDialogStyle);
        LinearLayout root = DialogViews.column(builder.context, builder.title);
        DatePicker picker = new DatePicker(builder.context);
        picker.setMaxDate(System.currentTimeMillis());
        picker.setOnDateChangedListener((view, year, month, day) -> select(builder, year, month, day));
        root.addView(picker);
        DialogViews.buttons(root, v -> {
            dismiss();
            if (builder.cancelClick != null) builder.cancelClick.onClick(v);
        }, v -> {
            select(builder, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dismiss();
            if (builder.countersignClick != null) builder.countersignClick.onClick(v);
        });
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static void select(Builder<?> builder, int year, int monthOfYear, int day) {
        if (builder.dateListener != null) builder.dateListener.onDateSelected(year, monthOfYear + 1, day);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public static class Builder<T> {
        private final Context context;
        private String title = "";
        private OnDateSelectedListener dateListener;
        private View.OnClickListener cancelClick;
        private View.OnClickListener countersignClick;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T> initTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder<T> onDateSelectedListener(OnDateSelectedListener listener) {
            this.dateListener = listener;
            return this;
        }

        public Builder<T> initCancelClick(View.OnClickListener click) {
            this.cancelClick = click;
            return this;
        }

        public Builder<T> initCountersignClick(View.OnClickListener click) {
            this.countersignClick = click;
            return this;
        }

        public ListPickDialog create() {
            return new ListPickDialog(this);
        }
    }
}
