/*
 * Scroll view whose height is capped by setMaxHeight(). onMeasure swaps the height spec for an
 * AT_MOST spec of the cap, so a 500-pixel list with a 300 cap measures 300 and scrolls, while a
 * 200-pixel list stays at 200.
 */
package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 限制最大高度的滚动区域（课堂申请/举手列表）；最大高度为 0 时不限制
 */
public class IQBPlayerMaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public IQBPlayerMaxHeightScrollView(Context context) {
        super(context);
    }

    public IQBPlayerMaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // requestLayout makes the new cap apply on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
