package com.cyvevo.src.widget.calendar.component;

/**
 * 日历设置：每周从哪天开始，按月或按周显示
 */
public class CalendarAttr {

    public enum WeekArrayType {
        Sunday, Monday
    }

    public enum CalendarType {
        WEEK, MONTH
    }
}
