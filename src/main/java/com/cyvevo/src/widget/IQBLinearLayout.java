/*
 * LinearLayout subclass that adds only the code and XML constructors, giving layouts an
 * app-specific type to name.
 */
package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class IQBLinearLayout extends LinearLayout {

    public IQBLinearLayout(Context context) {
        super(context);
    }

    public IQBLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
