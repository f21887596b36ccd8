/*
 * ImageView subclass that adds only the code and XML constructors, so classroom toolbar icons have
 * a type of their own.
 */
package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

/**
 * 课堂工具栏的图标按钮
 */
public class IQBPlayerImageView extends ImageView {

    public IQBPlayerImageView(Context context) {
        super(context);
    }

    public IQBPlayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
