package com.cyvevo.src.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行滚动文字：文字比控件宽时，每帧移动 speed 像素（负数向左），移出后从另一端重新进入
 */
public class IQBPlayerScrollTextView extends TextView {

    private int speed;
    private float offset;

    public IQBPlayerScrollTextView(Context context) {
        super(context);
        setSingleLine(true);
    }

    public IQBPlayerScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = getPaint().measureText(getText().toString());
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (speed == 0 || textWidth <= width) {
            super.onDraw(canvas);
            return;
        }
        offset += speed;
        if (offset < -textWidth) offset = width;
        if (offset > width) offset = -textWidth;
        canvas.save();
        canvas.translate(offset, 0);
        super.onDraw(canvas);
        canvas.restore();
        postInvalidateOnAnimation();
    }
}
