package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 课件（网页）展示
 */
public class IQBWebView extends WebView {

    public IQBWebView(Context context) {
        super(context);
    }

    public IQBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
