package com.cyvevo.src.widget.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.cyvevo.src.widget.calendar.interf.IDayRenderer;

/**
 * 用一个布局画日期格子：子类在 refreshContent 里按 day 设置控件，再调 super 排版
 */
public abstract class DayView extends RelativeLayout implements IDayRenderer {

    protected Context context;
    protected int layoutResource;
    protected Day day;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    @Override
    public void refreshContent() {
        measure(MeasureSpec.makeMeasureSpec(day.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(day.getHeight(), MeasureSpec.EXACTLY));
        layout(0, 0, day.getWidth(), day.getHeight());
    }

    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        refreshContent();
        int saved = canvas.save();
        canvas.translate(day.getPosCol() * day.getWidth(), day.getPosRow() * day.getHeight());
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
