package com.cyvevo.src.widget.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.cyvevo.src.widget.calendar.component.CalendarAttr;
import com.cyvevo.src.widget.calendar.component.CalendarViewAdapter;
import com.cyvevo.src.widget.calendar.component.State;
import com.cyvevo.src.widget.calendar.interf.IDayRenderer;
import com.cyvevo.src.widget.calendar.interf.OnSelectDateListener;
import com.cyvevo.src.widget.calendar.model.CalendarDate;

/**
 * 一个月的日历页：6 行 7 列，格子由 IDayRenderer 画；点一天即选中它
 */
@SuppressLint("ViewConstructor")
public class Calendar extends View {

    private static final int ROWS = 6;
    private static final int COLS = 7;

    private final OnSelectDateListener listener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private final IDayRenderer renderer;
    private final CalendarViewAdapter adapter;
    private CalendarDate seedDate = new CalendarDate();

    public Calendar(Context context, OnSelectDateListener listener, CalendarAttr.WeekArrayType weekArrayType,
                    IDayRenderer renderer, CalendarViewAdapter adapter) {
        super(context);
        this.listener = listener;
        this.weekArrayType = weekArrayType;
        this.renderer = renderer;
        this.adapter = adapter;
    }

    /**
     * 显示 seed 所在的月份
     */
    public void showDate(CalendarDate seed) {
        seedDate = seed;
        invalidate();
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /**
     * 第 index 个格子（0..41）的日期
     */
    private CalendarDate dateAt(int index) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(seedDate.year, seedDate.month - 1, 1);
        int first = calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1;   // 0 = Sunday
        if (weekArrayType == CalendarAttr.WeekArrayType.Monday) first = (first + 6) % 7;
        calendar.add(java.util.Calendar.DAY_OF_MONTH, index - first);
        return new CalendarDate(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private State stateOf(CalendarDate date) {
        int months = (date.year - seedDate.year) * 12 + date.month - seedDate.month;
        if (months < 0) return State.PAST_MONTH;
        if (months > 0) return State.NEXT_MONTH;
        return date.equals(adapter.getSelectedDate()) ? State.SELECT : State.CURRENT_MONTH;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() / COLS, height = getHeight() / ROWS;
        if (width == 0 || height == 0) return;
        for (int i = 0; i < ROWS * COLS; i++) {
            CalendarDate date = dateAt(i);
            renderer.drawDay(canvas, new Day(date, stateOf(date), i / COLS, i % COLS, width, height));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = Math.min(COLS - 1, (int) (event.getX() * COLS / Math.max(1, getWidth())));
            int row = Math.min(ROWS - 1, (int) (event.getY() * ROWS / Math.max(1, getHeight())));
            selectDate(dateAt(row * COLS + col));
        }
        return true;
    }

    /**
     * 选中一天；上月或下月的日期还会翻到那个月
     */
    public void selectDate(CalendarDate date) {
        State state = stateOf(date);
        adapter.setSelectedDate(date);
        if (state == State.PAST_MONTH) listener.onSelectOtherMonth(-1);
        if (state == State.NEXT_MONTH) listener.onSelectOtherMonth(1);
        listener.onSelectDate(date);
    }
}
