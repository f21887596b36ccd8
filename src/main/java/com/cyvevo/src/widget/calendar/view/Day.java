package com.cyvevo.src.widget.calendar.view;

import com.cyvevo.src.widget.calendar.component.State;
import com.cyvevo.src.widget.calendar.model.CalendarDate;

/**
 * 月视图中的一个格子：日期、状态、位置和大小
 */
public class Day {

    private final CalendarDate date;
    private final State state;
    private final int posRow;
    private final int posCol;
    private final int width;
    private final int height;

    public Day(CalendarDate date, State state, int posRow, int posCol, int width, int height) {
        this.date = date;
        this.state = state;
        this.posRow = posRow;
        this.posCol = posCol;
        this.width = width;
        this.height = height;
    }

    public CalendarDate getDate() {
        return date;
    }

    public State getState() {
        return state;
    }

    public int getPosRow() {
        return posRow;
    }

    public int getPosCol() {
        return posCol;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
