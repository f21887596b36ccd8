/*
 * Builds a single-choice dialog from a list and reports the checked item when confirmed. Each item
 * becomes a radio button labelled with String.valueOf(item), and the group sits in a scroll view
 * 320dp high. The Builder collects the context, items, title, starting index and callback, and
 * create() passes it to the private constructor, which reads its fields directly. On confirm, the
 * checked button's position in the group is used as the item index; this works because buttons are
 * added in list order.
 */
package com.cyvevo.src.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.cyvevo.src.R;

import java.util.List;

/**
 * Pick one item of a list (radio buttons); confirm hands the checked item to the countersign click.
 */
public class ListRadioPickDialog<T> extends Dialog {

    private ListRadioPickDialog(Builder<T> builder) {
        super(builder.context, R.style.ProgressDialogStyle);
        LinearLayout root = DialogViews.column(builder.context, builder.title);
        RadioGroup group = new RadioGroup(builder.context);
        for (int i = 0; i < builder.items.size(); i++) {
            RadioButton button = new RadioButton(builder.context);
            // RadioGroup needs a distinct id on each button to keep a single button checked and to
            // report it through getCheckedRadioButtonId.
            button.setId(android.view.View.generateViewId());
            // A null item shows as "null"; any other item shows its toString().
            button.setText(String.valueOf(builder.items.get(i)));
            button.setTextColor(DialogViews.TEXT);
            group.addView(button);
            // A selectIndex of -1, or one past the end of the list, matches no i, so nothing
            // starts checked.
            if (i == builder.selectIndex) button.setChecked(true);
        }
        ScrollView scroll = new ScrollView(builder.context);
        scroll.addView(group);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DialogViews.dp(builder.context, 320)));
        DialogViews.buttons(root, v -> dismiss(), v -> {
            // With nothing checked, the id is -1 and findViewById finds no view, so indexOfChild
            // gives -1 and the dialog stays open.
            int at = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
            if (at < 0) return;
            // The dialog closes before the callback runs, so the callback may open another dialog.
            dismiss();
            if (builder.countersignClick != null) builder.countersignClick.onCountersign(builder.items.get(at));
        });
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnCountersignClick<T> {
        void onCountersign(T item);
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> items;
        private String title = "";
        private int selectIndex = -1;
        private OnCountersignClick<T> countersignClick;

        /**
         * The list is kept, not copied. Buttons are built from it in create(), and confirm reads
         * items.get(at) from the same list later.
         */
        public Builder(Context context, List<T> items) {
            this.context = context;
            this.items = items;
        }

        public Builder<T> initTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The item checked at first; -1 = none.
         */
        public Builder<T> initSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
            return this;
        }

        public Builder<T> initCountersignClick(OnCountersignClick<T> click) {
            this.countersignClick = click;
            return this;
        }

        public ListRadioPickDialog<T> create() {
            return new ListRadioPickDialog<>(this);
        }
    }
}
