package com.cyvevo.src.widget.calendar.component;

/**
 * 日历格子的状态：本月、上月、下月、选中
 */
public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
