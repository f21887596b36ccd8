/*
 * Supplies the timetable screen's data. Today's schedule or a chosen date's schedule is fetched
 * through ClassListApi and handed to view.showSchedules, with null as the date for today and the
 * chosen date otherwise. Two helpers turn a schedule list into a date map or into one day's
 * entries. loadScheduleOn, scrollToPage and changePage only forward to the view. Calendar pages
 * come from the view's list and are indexed cyclically.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeClassListEntity;
import com.cyvevo.home.contract.HomeTimetableDefaultActContract;
import com.cyvevo.home.remote.ClassListApi;
import com.cyvevo.src.widget.calendar.model.CalendarDate;
import com.cyvevo.src.widget.calendar.view.Calendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomeTimetableDefaultActPresenter extends com.cyvevo.home.contract.HomeTimetableDefaultActPresenter {

    private ClassListApi model;
    private LifecycleOwner owner;
    private HomeTimetableDefaultActContract.View view;

    @Inject
    HomeTimetableDefaultActPresenter(HomeTimetableDefaultActContract.View view, LifecycleOwner owner) {
        super(view);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void loadScheduleOn(CalendarDate date) {
        view.showDate(date);
    }

    @Override
    public void scrollToPage(int pos) {
        view.scrollToPage(pos);
    }

    @Override
    protected BaseModel createModel() {
        // model stays null until this runs. loadTodaySchedules and selectDate both use it.
        model = new ClassListApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }

    @Override
    public void changePage(int pos) {
        view.setCurrentPage(pos);
    }

    @Override
    public void loadTodaySchedules() {
        model.getTodayClassList(owner, new HttpRxObserver<HttpResponseBean<HomeClassListEntity>>("getClassListData", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeClassListEntity> response) {
                if (isHTTPFailed(response.isS(), response.getM()))
                    return;
                view.showSchedules(response.getD().getSchedule(), null);
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    @Override
    public Calendar getCalendar(int pos) {
        ArrayList<Calendar> calendars = view.getCalendars();
        // pos wraps around the list: with 3 calendars, pos 7 gives index 1. pos must be
        // non-negative, and an empty list makes % throw ArithmeticException.
        return calendars.get(pos % calendars.size());
    }

    @Override
    public void selectDate(CalendarDate date) {
        // This assumes timeStamp2Date with a null pattern returns the date first, as
        // year-month-day split by '-', then a space and the time.
        String todayStr = ConvertUtils.timeStamp2Date(System.currentTimeMillis(), null);
        String[] dateAndTime = todayStr.split(" ");
        String[] today = dateAndTime[0].split("-");
        // Parts are compared as numbers, so a zero-padded month like 03 matches 3. A date equal to
        // today goes through loadTodaySchedules instead of the by-date request.
        if (Integer.parseInt(today[0]) == date.year &&
            Integer.parseInt(today[1]) == date.month && Integer.parseInt(today[2]) == date.day) {
            loadTodaySchedules();
            return;
        }
        model.getClassListByDate(date, owner, new HttpRxObserver<HttpResponseBean<HomeClassListEntity>>("getClassListData", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeClassListEntity> response) {
                if (isHTTPFailed(response.isS(), response.getM()))
                    return;
                view.showSchedules(response.getD().getSchedule(), date);
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    @Override
    public HashMap<String, String> buildScheduleMap(List<HomeClassListEntity.ScheduleBean> schedule) {
        HashMap<String, String> map = new HashMap<>();
        for (HomeClassListEntity.ScheduleBean bean : schedule) {
            String[] dateArr = ConvertUtils.timeStamp2Date(Long.parseLong(bean.getScheduleTime()), null).split(" ")[0].split("-");
            // Leading zeros are dropped from month and day: 03 becomes 3, while 12 stays, giving
            // keys shaped like year-3-5.
            dateArr[1] = Integer.parseInt(dateArr[1])<10?dateArr[1].substring(1):dateArr[1];
            dateArr[2] = Integer.parseInt(dateArr[2])<10?dateArr[2].substring(1):dateArr[2];
            String schDateStr = dateArr[0] + "-" + dateArr[1] + "-" + dateArr[2];
            // The value is always "0". Several schedules on the same date leave a single key.
            map.put(schDateStr, "0");
        }
        return map;
    }

    @Override
    public ArrayList buildDaySchedules(List<HomeClassListEntity.ScheduleBean> schedule, CalendarDate date) {
        ArrayList<HomeClassListEntity.ScheduleBean> days = new ArrayList<>();
        for (HomeClassListEntity.ScheduleBean bean : schedule) {
            String[] dateArr = ConvertUtils.timeStamp2Date(Long.parseLong(bean.getScheduleTime()), null).split("-");
            // The third '-' piece holds the day, then a space and the time, so "05 08:30:00" gives
            // 5. Only this day of month is compared with date.day; year and month are not checked.
            int day = Integer.parseInt(dateArr[2].split(" ")[0]);
            if (date.day == day)
                days.add(bean);
        }
        return days;
    }
}
