/*
 * Loads a calendar's schedule data from two requests at once, one for regular classes and one for
 * big classes, merges the replies into one list and hands that list to the view once both have
 * answered. responseCount and classList are shared by both reply handlers and are reset at the
 * start of each load, so one load's pair of replies is collected at a time. mergeClassList tags
 * each day with a mark of 5, 10 or 15 that buildScheduleMap later turns into the calendar's "0",
 * "1" or "2" values. buildDaySchedules filters the merged days by day of month and orders the
 * result by time. The request model is only assigned in createModel, so any load depends on that
 * having run first.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeClassSenateListEntity;
import com.cyvevo.home.contract.HomeTimetableSenateActContract;
import com.cyvevo.home.contract.HomeTimetableSenateActPresenter;
import com.cyvevo.home.remote.ClassSenateApi;
import com.cyvevo.src.widget.calendar.model.CalendarDate;
import com.cyvevo.src.widget.calendar.view.Calendar;
import com.cyvevo.src.widget.dialog.ClassLeaveChannelDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomeTimetableSenatePresenter extends HomeTimetableSenateActPresenter{

    /**
     * Assigned only in createModel; both load methods call it.
     */
    private ClassSenateApi model;

    private final LifecycleOwner lifecycleOwner;

    private HomeTimetableSenateActContract.View view;

    /**
     * Number of replies counted for the current pair of requests; reaching 2 is the signal to show
     * the merged list.
     */
    private int responseCount;
    /**
     * Merged result of the current load; null until the first accepted reply is merged.
     */
    private HomeClassSenateListEntity classList;

    @Inject
    HomeTimetableSenatePresenter(HomeTimetableSenateActContract.View view, LifecycleOwner lifecycleOwner){
        super(view);
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
    }


    @Override
    public void loadTodaySchedules() {
        // Cleared so that counting and merging start over for the new pair of requests.
        responseCount = 0;
        classList = null;

        // Regular schedules; their entries are tagged with bigClass false when merged.
        model.getMonthSenateList(lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeClassSenateListEntity>>("getClassListData", view) {
            @Override
            protected void onFail(Exception e) {
                // A failure still counts as one of the two replies; as the second it shows the
                // list that the first reply brought.
                if (++responseCount >= 2 && classList != null) view.showSchedules(classList.getList(), null);
            }

            @Override
            protected void onSuccess(HttpResponseBean<HomeClassSenateListEntity> data) {
                // Only a reply that passes isHTTPFailed is counted and merged; a rejected reply
                // leaves responseCount where it was.
                if (!isHTTPFailed(data.isS(), data.getM())) {
                    responseCount++;

                    // Whichever accepted reply arrives first becomes the base list, whatever its
                    // request.
                    mergeClassList(data, false);

                    // classList is non-null here because mergeClassList has just set or extended
                    // it.
                    if(responseCount >= 2){
                        view.showSchedules(classList.getList(), null);
                    }

                }

            }
        });

        // Big-class schedules; their entries are tagged with bigClass true when merged.
        model.getMonthBigClassList(lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeClassSenateListEntity>>("getClassListDataBigClass", view) {
            @Override
            protected void onFail(Exception e) {
                if (++responseCount >= 2 && classList != null) view.showSchedules(classList.getList(), null);
            }

            @Override
            protected void onSuccess(HttpResponseBean<HomeClassSenateListEntity> data) {
                if (!isHTTPFailed(data.isS(), data.getM())) {
                    responseCount++;

                    mergeClassList(data, true);

                    if(responseCount >= 2){
                        view.showSchedules(classList.getList(), null);
                    }
                }
            }
        });
    }

    @Override
    public void scrollToPage(int position) {
        view.scrollToPage(position);
    }

    /**
     * The first reply's days are all marked 5 and become classList; a later reply's days are
     * marked 10, or 15 when a day with an equal date string is already in classList, and are
     * passed to addList. Each schedule entry takes the bigClass flag either way. Example: first
     * reply has days D1 and D2, both marked 5; second reply has D2 and D3, marked 15 and 10. The
     * return value is ignored by every caller shown here.
     */
    private HomeClassSenateListEntity mergeClassList(HttpResponseBean<HomeClassSenateListEntity> data, boolean bigClass){
        if(classList == null){
            HomeClassSenateListEntity reply = data.getD();
            //添加标识
            for (int i = 0; i < reply.getList().size(); i++) {
                reply.getList().get(i).setBigClass(5);
                for (int j = 0; j < reply.getList().get(i).getScheduleList().size(); j++) {
                    reply.getList().get(i).getScheduleList().get(j).setBigClass(bigClass);
                }
            }
            classList = reply;
        }else{
            HomeClassSenateListEntity reply = data.getD();

            //添加标识
            for (int i = 0; i < reply.getList().size(); i++) {

                reply.getList().get(i).setBigClass(10);
                // Compares against every day already held; once any date matches, the mark stays
                // 15.
                for (HomeClassSenateListEntity.ListBean known : classList.getList()) {
                    if(known.getDate().equals(reply.getList().get(i).getDate())){
                        reply.getList().get(i).setBigClass(15);
                    }
                }
                for (int j = 0; j < reply.getList().get(i).getScheduleList().size(); j++) {
                    reply.getList().get(i).getScheduleList().get(j).setBigClass(bigClass);
                }
            }

            this.classList.addList(reply.getList());
        }

        return classList;
    }

    @Override
    public void showBigClassNotice() {
        new ClassLeaveChannelDialog(view.getActivity())
                .setContent("手机暂不支持大班课的教学\n请使用iPad上课！")
                .show();
    }

    @Override
    public void loadScheduleOn(CalendarDate date) {
        view.showDate(date);
    }

    @Override
    public void changePage(int to) {
        view.setCurrentPage(to);
    }

    @Override
    public ArrayList buildDaySchedules(List<HomeClassSenateListEntity.ListBean> daysList, CalendarDate date) {
        ArrayList data = new ArrayList();

        for (HomeClassSenateListEntity.ListBean day : daysList) {
            String[] nowDate = day.getDate().split("-");
            if(date.day == Integer.parseInt(nowDate[2])){
                data.addAll(day.getScheduleList());
            }
        }

        //进行排序
        HomeClassSenateListEntity.ListBean.ScheduleListBean[] sorted = new HomeClassSenateListEntity.ListBean.ScheduleListBean[data.size()];
        for (int i = 0; i < data.size(); i++) {
            sorted[i] = (HomeClassSenateListEntity.ListBean.ScheduleListBean) data.get(i);
        }
        // Bubble sort ascending on scheduleTime parsed as a long; each pass moves the largest
        // remaining value to the end. Example: 300, 100, 200 becomes 100, 200, 300. The strict >
        // leaves equal times in their original order.
        for (int j = 0; j < sorted.length - 1; j++) {
            for(int k = 0; k < sorted.length - j - 1; k++){
                if(Long.parseLong(sorted[k].getScheduleTime()) > Long.parseLong(sorted[k + 1].getScheduleTime())){
                    HomeClassSenateListEntity.ListBean.ScheduleListBean greater = sorted[k];
                    sorted[k] = sorted[k + 1];
                    sorted[k + 1] = greater;
                }
            }
        }

        data.clear();
        data.addAll(Arrays.asList(sorted));

        return data;
    }

    @Override
    public HashMap<String, String> buildScheduleMap(List<HomeClassSenateListEntity.ListBean> daysList) {
        HashMap<String, String> map = new HashMap<>();
        for (HomeClassSenateListEntity.ListBean day : daysList) {
            // Parses the yyyy-MM-dd string to a timestamp and formats it back; the part before the
            // first space is split on dashes into year, month and day.
            String[] date = ConvertUtils.timeStamp2Date(ConvertUtils.getStringToDate(day.getDate(), "yyyy-MM-dd"), null).split(" ")[0].split("-");

            // Example: month "07" is below 10, so it becomes "7"; "12" is kept as it is.
            date[1] = Integer.parseInt(date[1]) < 10 ? date[1].substring(1) : date[1];
            date[2] = Integer.parseInt(date[2]) < 10 ? date[2].substring(1) : date[2];

            if(day.getBigClass() == 5){
                map.put(date[0] + "-" + date[1] + "-" + date[2], "0");
            }else if(day.getBigClass() == 10){
                map.put(date[0] + "-" + date[1] + "-" + date[2], "1");
            }else if(day.getBigClass() == 15){
                map.put(date[0] + "-" + date[1] + "-" + date[2], "2");
            }
        }

        return map;
    }

    @Override
    public void selectDate(CalendarDate date) {
        //判断是否为今天
        String[] today = ConvertUtils.timeStamp2Date(System.currentTimeMillis(), null).split(" ")[0].split("-");

        // For today, the load falls back to loadTodaySchedules, so the view receives a null date
        // instead of the selected one.
        if(Integer.parseInt(today[0]) == date.year
                && Integer.parseInt(today[1]) == date.month
                && Integer.parseInt(today[2]) == date.day){
            loadTodaySchedules();
            return;
        }

        // Same two-reply protocol as loadTodaySchedules, but for the chosen date. Here the selected
        // date is passed to showSchedules.
        responseCount = 0;
        classList = null;

        // Same two-reply handling as loadTodaySchedules, but the requests are bounded by the
        // chosen date.
        model.getSenateListNearDate(date, lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeClassSenateListEntity>>("getClassListData", view) {
            @Override
            protected void onFail(Exception e) {
                if (++responseCount >= 2 && classList != null) view.showSchedules(classList.getList(), date);
            }

            @Override
            protected void onSuccess(HttpResponseBean<HomeClassSenateListEntity> data) {
                if (!isHTTPFailed(data.isS(), data.getM())) {
                    responseCount++;

                    mergeClassList(data, false);

                    if(responseCount >= 2){
                        view.showSchedules(classList.getList(), date);
                    }
                }
            }
        });

        // Big-class request for the same date; its entries are merged with bigClass true.
        model.getBigClassListNearDate(date, lifecycleOwner, new HttpRxObserver<HttpResponseBean<HomeClassSenateListEntity>>("getClassListDataBigClass", view) {
            @Override
            protected void onFail(Exception e) {
                if (++responseCount >= 2 && classList != null) view.showSchedules(classList.getList(), date);
            }

            @Override
            protected void onSuccess(HttpResponseBean<HomeClassSenateListEntity> data) {
                if (!isHTTPFailed(data.isS(), data.getM())) {
                    responseCount++;

                    mergeClassList(data, true);

                    if(responseCount >= 2){
                        view.showSchedules(classList.getList(), date);
                    }
                }
            }
        });
    }

    @Override
    public com.cyvevo.src.widget.calendar.view.Calendar getCalendar(int i) {
        ArrayList<com.cyvevo.src.widget.calendar.view.Calendar> calendar = view.getCalendars();
        // The index wraps around the view's calendars. Example: with 3 calendars, i = 7 gives 7 %
        // 3 = 1. An empty list makes % throw ArithmeticException.
        return calendar.get(i % calendar.size());
    }


    @Override
    protected BaseModel createModel() {
        // Builds the API model from the application's data manager and keeps it for the requests
        // above.
        model = new ClassSenateApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
