package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class IQBRecyclerView extends RecyclerView {

    public IQBRecyclerView(Context context) {
        super(context);
    }

    public IQBRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
