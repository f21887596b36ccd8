/*
 * Builds a bottom popup with three stacked rows, made by item(): two choice rows with changeable
 * text and a cancel row. The top and down rows pass their listener to choose, which closes the
 * popup before running it; cancel only closes it. Each click lambda reads its listener field when
 * the click happens, so listeners can be set at any time before then. setSelect colours the chosen
 * row to show the current choice.
 */
package com.cyvevo.src.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Two choices and cancel at the bottom of the screen (by default the avatar's "拍照" / "从相册选择").
 * Choosing one closes the pop and runs its listener.
 */
public class BottomItemPop extends PopupWindow {

    private static final int TEXT = Color.parseColor("#FF333333");
    /**
     * This is the highlight colour that setSelect gives the chosen row.
     */
    private static final int SELECTED = Color.parseColor("#FFF5A623");

    private final TextView topTv;
    private final TextView downTv;
    private OnItemClickListener topListener;
    private OnItemClickListener downListener;

    public BottomItemPop(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        topTv = item(context, "拍照");
        downTv = item(context, "从相册选择");
        TextView cancelTv = item(context, "取消");
        // The lambda reads topListener on click, not at construction, so a listener set later
        // still takes effect.
        topTv.setOnClickListener(v -> choose(topListener));
        downTv.setOnClickListener(v -> choose(downListener));
        cancelTv.setOnClickListener(v -> dismiss());
        root.addView(topTv);
        root.addView(downTv);
        root.addView(cancelTv);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable PopupWindow with a background drawable can be dismissed by the back key or a
        // touch outside it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private static TextView item(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(TEXT);
        // The size is taken in sp.
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        // Converts 14dp to pixels and rounds the result, so a density of 2.0 gives 28 px.
        int pad = Math.round(14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void choose(OnItemClickListener listener) {
        // The pop closes even when no listener was set.
        dismiss();
        if (listener != null) listener.onItemClick();
    }

    public void setPopTopItemTv(String text) {
        topTv.setText(text);
    }

    public void setPopDownItemTv(String text) {
        downTv.setText(text);
    }

    /**
     * Marks the current choice: 1 = top, 2 = down, 0 = none.
     */
    public void setSelect(int select) {
        // Any value other than 1 or 2 leaves both rows in the plain colour.
        topTv.setTextColor(select == 1 ? SELECTED : TEXT);
        downTv.setTextColor(select == 2 ? SELECTED : TEXT);
    }

    public void setOnTopItemClickListener(OnItemClickListener listener) {
        this.topListener = listener;
    }

    public void setOnDownItemClickListener(OnItemClickListener listener) {
        this.downListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
