package com.cyvevo.src.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * 圆角图片：按圆角半径裁剪（半径不小于边长一半时为圆形）
 */
public class IQBRoundImageView extends ImageView {

    private int mBorderRadius;

    public IQBRoundImageView(Context context) {
        super(context);
        init();
    }

    public IQBRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mBorderRadius);
            }
        });
        setClipToOutline(true);
    }

    public void setmBorderRadius(int borderRadius) {
        this.mBorderRadius = borderRadius;
        invalidateOutline();
    }
}
