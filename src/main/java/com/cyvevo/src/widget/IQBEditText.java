/*
 * EditText subclass that adds only the code and XML constructors, giving layouts an app-specific
 * type to name.
 */
package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class IQBEditText extends EditText {

    public IQBEditText(Context context) {
        super(context);
    }

    public IQBEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
