/*
 * ImageView subclass that adds only the code and XML constructors, giving layouts an app-specific
 * type to name.
 */
package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class IQBImageView extends ImageView {

    public IQBImageView(Context context) {
        super(context);
    }

    public IQBImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
