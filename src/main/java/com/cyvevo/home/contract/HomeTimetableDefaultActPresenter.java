/*
 * Abstract presenter for the month timetable: it loads today's schedules and reacts to a chosen
 * day or month page. It also builds two views of the schedule list, one day's items and a map of
 * the dates that have classes.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActPresenter;
import com.cyvevo.been.home.HomeClassListEntity;
import com.cyvevo.src.widget.calendar.model.CalendarDate;
import com.cyvevo.src.widget.calendar.view.Calendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class HomeTimetableDefaultActPresenter extends BaseHomeActPresenter<HomeTimetableDefaultActContract.View> {

    protected HomeTimetableDefaultActPresenter(HomeTimetableDefaultActContract.View view) {
        super(view);
    }

    /** 今天的课程 */
    public abstract void loadTodaySchedules();

    /** 选了一天 */
    public abstract void selectDate(CalendarDate date);

    /** 翻到了 date 所在的月 */
    public abstract void loadScheduleOn(CalendarDate date);

    public abstract void scrollToPage(int position);

    public abstract void changePage(int position);

    /** 第 position 页的日历 */
    public abstract Calendar getCalendar(int position);

    /** date 那天的课 */
    public abstract ArrayList buildDaySchedules(List<HomeClassListEntity.ScheduleBean> schedules, CalendarDate date);

    /** 有课的日期（"y-M-d"）和标记 */
    public abstract HashMap<String, String> buildScheduleMap(List<HomeClassListEntity.ScheduleBean> schedules);
}
