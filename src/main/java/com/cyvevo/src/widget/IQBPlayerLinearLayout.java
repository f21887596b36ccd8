/*
 * LinearLayout subclass that adds only the code and XML constructors, so classroom toolbar columns
 * have a type of their own.
 */
package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * 课堂工具栏的一列
 */
public class IQBPlayerLinearLayout extends LinearLayout {

    public IQBPlayerLinearLayout(Context context) {
        super(context);
    }

    public IQBPlayerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
