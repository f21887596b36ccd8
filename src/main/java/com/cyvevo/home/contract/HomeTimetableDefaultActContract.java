/*
 * View contract for the month timetable: it shows the schedules for a day and the year and month
 * title, moves the calendar pager, and returns that pager's Calendar pages as a list.
 */
package com.cyvevo.home.contract;

import com.cyvevo.been.home.HomeClassListEntity;
import com.cyvevo.home.base.contract.BaseHomeActContract;
import com.cyvevo.src.widget.calendar.model.CalendarDate;
import com.cyvevo.src.widget.calendar.view.Calendar;

import java.util.ArrayList;
import java.util.List;

public interface HomeTimetableDefaultActContract {

    abstract class View extends BaseHomeActContract.View {

        /** 课程；onDate 为 null 时是今天 */
        public abstract void showSchedules(List<HomeClassListEntity.ScheduleBean> schedules, CalendarDate onDate);

        /** 标题上的年月 */
        public abstract void showDate(CalendarDate date);

        /** 日历翻过 position 个月 */
        public abstract void scrollToPage(int position);

        public abstract void setCurrentPage(int position);

        public abstract ArrayList<Calendar> getCalendars();
    }
}
