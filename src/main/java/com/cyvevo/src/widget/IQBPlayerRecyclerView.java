package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 课堂消息列表
 */
public class IQBPlayerRecyclerView extends RecyclerView {

    public IQBPlayerRecyclerView(Context context) {
        super(context);
    }

    public IQBPlayerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
