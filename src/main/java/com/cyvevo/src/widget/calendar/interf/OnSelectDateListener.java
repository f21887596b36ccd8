package com.cyvevo.src.widget.calendar.interf;

import com.cyvevo.src.widget.calendar.model.CalendarDate;

public interface OnSelectDateListener {

    void onSelectDate(CalendarDate date);

    /**
     * 点了上月（-1）或下月（1）的日期
     */
    void onSelectOtherMonth(int offset);
}
