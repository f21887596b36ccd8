package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IQBTextView extends TextView {

    public IQBTextView(Context context) {
        super(context);
    }

    public IQBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
