package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class IQBRelativeLayout extends RelativeLayout {

    public IQBRelativeLayout(Context context) {
        super(context);
    }

    public IQBRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
