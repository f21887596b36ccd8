package com.cyvevo.src.widget.calendar.interf;

import android.graphics.Canvas;

import com.cyvevo.src.widget.calendar.view.Day;

/**
 * 画一个日期格子
 */
public interface IDayRenderer {

    void refreshContent();

    void drawDay(Canvas canvas, Day day);

    IDayRenderer copy();
}
