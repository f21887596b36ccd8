/*
 * Button subclass that adds only the code and XML constructors, giving layouts an app-specific
 * type to name.
 */
package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class IQBButton extends Button {

    public IQBButton(Context context) {
        super(context);
    }

    public IQBButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
