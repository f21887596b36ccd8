/*
 * Loads the home screen's data (live-time totals, lessons still waiting for comments, and the
 * lesson records of one teaching week) and passes each to the view. loadHomeData parses the stored
 * week starts, picks the week to show, then fetches that week's records; loadWeek does the same
 * for a week the caller chooses. Each successful records reply replaces the records field, shows
 * the first record's day and marks the calendar, and showDay later filters that same list.
 * EventBus events either re-show the organization name or rerun loadHomeData. All requests go
 * through model, which createModel sets.
 */
package com.cyvevo.home.presenter;

import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;

import base.util.json.GsonHelper;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.event.SyncTeacherDataEvent;
import com.cyvevo.been.event.SyncTimetableEvent;
import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.been.home.HomeLiveTimeEntity;
import com.cyvevo.been.home.HomeRecordEntity;
import com.cyvevo.been.home.HomeTimetableWeekEntity;
import com.cyvevo.home.contract.HomeMainFrgContract;
import com.cyvevo.home.remote.LiveRecordApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMainFrgPresenter extends com.cyvevo.home.contract.HomeMainFrgPresenter {

    /**
     * The last non-null pending-evaluation list, handed out by getEvaluateList; it is null until
     * loadPendingEvaluations gets a non-null d.
     */
    private ArrayList<HomeEvaluateListEntity.SetBean> evaluateList;
    private LiveRecordApi model;
    private HomeMainFrgContract.View view;// View
    private LifecycleOwner owner;
    /**
     * Holds the last record list from getLiveRecords. showDay filters it, so it stays null
     * until one records request has succeeded.
     */
    private List<HomeRecordEntity> records;

    @Inject
    HomeMainFrgPresenter(HomeMainFrgContract.View view, LifecycleOwner owner) {
        super(view);
        this.view = view;
        this.owner = owner;
        // Registration makes the two @Subscribe methods receive events, delivered on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadLiveTime() {
        model.getLiveTime(owner, new HttpRxObserver<HttpResponseBean<HomeLiveTimeEntity>>("getTime", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeLiveTimeEntity> response) {
                // Responses are used only when isHTTPFailed returns false. Every callback in this
                // class follows this rule.
                if (isHTTPFailed(response.isS(), response.getM()))
                    return;
                view.showLiveTime(response.getD());
            }

            // A failed request leaves the shown totals unchanged.
            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    /**
     * Delegates to the model; loadHomeData parses the returned string as JSON into
     * HomeTimetableWeekEntity.
     */
    @Override
    public String getWeekTime() {
        return model.getWeekTime();
    }

    @Override
    public void loadPendingEvaluations() {
        model.getEvaluateSetList(owner, new HttpRxObserver<HttpResponseBean<List<HomeEvaluateListEntity.SetBean>>>("getUnFeedBack", view) {
            @Override
            protected void onSuccess(HttpResponseBean<List<HomeEvaluateListEntity.SetBean>> response) {
                if (isHTTPFailed(response.isS(), response.getM()))
                    return;
                // A null d leaves both evaluateList and the view untouched.
                if (response.getD() != null) {
                    // The cast needs d to be an ArrayList at runtime, or it throws
                    // ClassCastException.
                    evaluateList = (ArrayList<HomeEvaluateListEntity.SetBean>) response.getD();
                    // A non-empty list shows its size and items; an empty list shows 0 and null.
                    if (response.getD().size() >= 1) {
                        view.showPendingEvaluations(response.getD().size(), response.getD());
                    } else {
                        view.showPendingEvaluations(0, null);
                    }
                }
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncTeacherDataEvent(SyncTeacherDataEvent event) {
        // Re-shows the organization name only while a view is attached.
        if (view != null)
            view.showOrganizationName();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncTimetableEvent(SyncTimetableEvent event) {
        // A timetable change recomputes the current week and fetches its records again.
        loadHomeData();
    }

    /**
     * 显示日历上有课程的日期
     */
    private void showRecordDates(List<HomeRecordEntity> records) {
        // The LinkedHashSet drops repeated days and keeps first-seen order; keys have no zero
        // padding, for example "2021-3-5", which is the form showDay splits.
        Set<String> showDates = new LinkedHashSet<>();
        for (int i = 0; i < records.size(); i++) {
            showDates.add(records.get(i).getYear() + "-" + records.get(i).getMonth() + "-" + records.get(i).getDay());
        }
        view.showRecordDates(showDates);
    }

    @Override
    public void loadHomeData() {
        // LinkedHashMap keeps insertion order, so years added in ascending order leave the latest
        // present year as the last key.
        Map<String, List<Long>> weekMap = new LinkedHashMap<>();
        HomeTimetableWeekEntity entity = GsonHelper.getInstance().fromJson(getWeekTime(), HomeTimetableWeekEntity.class);
        if (entity == null)
            return;
        HomeTimetableWeekEntity.WeekMapBean weekBean = entity.getWeekMap();
        if (weekBean.get_$2019() != null)
            weekMap.put("2019", weekBean.get_$2019());
        if (weekBean.get_$2020() != null)
            weekMap.put("2020", weekBean.get_$2020());
        if (weekBean.get_$2021() != null)
            weekMap.put("2021", weekBean.get_$2021());
        if (weekBean.get_$2022() != null)
            weekMap.put("2022", weekBean.get_$2022());
        if (weekBean.get_$2023() != null)
            weekMap.put("2023", weekBean.get_$2023());
        if (weekBean.get_$2024() != null)
            weekMap.put("2024", weekBean.get_$2024());
        if (weekBean.get_$2025() != null)
            weekMap.put("2025", weekBean.get_$2025());
        if (weekBean.get_$2026() != null)
            weekMap.put("2026", weekBean.get_$2026());
        if (weekBean.get_$2027() != null)
            weekMap.put("2027", weekBean.get_$2027());
        if (weekBean.get_$2028() != null)
            weekMap.put("2028", weekBean.get_$2028());
        if (weekBean.get_$2029() != null)
            weekMap.put("2029", weekBean.get_$2029());
        if (weekBean.get_$2030() != null)
            weekMap.put("2030", weekBean.get_$2030());
        if (weekBean.get_$2031() != null)
            weekMap.put("2031", weekBean.get_$2031());
        if (weekBean.get_$2032() != null)
            weekMap.put("2032", weekBean.get_$2032());
        if (weekBean.get_$2033() != null)
            weekMap.put("2033", weekBean.get_$2033());
        if (weekBean.get_$2034() != null)
            weekMap.put("2034", weekBean.get_$2034());
        if (weekBean.get_$2035() != null)
            weekMap.put("2035", weekBean.get_$2035());
        if (weekBean.get_$2036() != null)
            weekMap.put("2036", weekBean.get_$2036());
        if (weekBean.get_$2037() != null)
            weekMap.put("2037", weekBean.get_$2037());
        //处理日期显示
        List<String> list = new ArrayList(weekMap.keySet());
        // Only the latest year's week starts are used, and at least one year must be present for
        // this lookup.
        List<Long> timesMillis = weekMap.get(list.get(list.size() - 1));
        List<String> weekList = new ArrayList<>();
        int currentIndex = 0;
        for (int i = 0; i < timesMillis.size(); i++) {
            // Each label runs from a week start to that start plus 7 days (604800000 ms, which
            // fits in int arithmetic), formatted as "第n周 MM.dd-MM.dd".
            String dateStr = ConvertUtils.timeStamp2Date(Long.parseLong(timesMillis.get(i) + ""), "MM.dd") + "-" +
                    ConvertUtils.timeStamp2Date(Long.parseLong(timesMillis.get(i) + "") + 7 * 24 * 60 * 60 * 1000, "MM.dd");
            weekList.add("第" + (i + 1) + "周 " + dateStr);
            // Finds the first week that has not started yet. Because the test is currentIndex ==
            // 0, a match at i = 0 is overwritten by the match at i = 1.
            if (System.currentTimeMillis() < Long.parseLong(timesMillis.get(i) + "") && currentIndex == 0) {
                currentIndex = i;
            }
        }
        if (currentIndex == 0) {
            // every week has already started: stay on the last one
            currentIndex = timesMillis.size();
        }
        // Steps back to the week before the first unstarted one. With starts [A, B, C] and the
        // time now between B and C, the loop gives 2 and this gives 1 (week B). Before A, the loop
        // gives 1 and this gives 0. After C, the size 3 gives 2.
        currentIndex = currentIndex - 1;
        long startTS = timesMillis.get(currentIndex);
        // The fetched range is exactly one week after the chosen start.
        long endTS = timesMillis.get(currentIndex) + 7 * 24 * 60 * 60 * 1000;

        //显示开学时间，周表，日历标题
        view.showWeek(weekList.get(currentIndex), ConvertUtils.timeStamp2Date(startTS, "yyyy"));

        //获取某周课程列表,然后显示日历标记日期
        model.getLiveRecords(startTS, endTS, owner, new HttpRxObserver<HttpResponseBean<List<HomeRecordEntity>>>("getRecords", view) {
            @Override
            protected void onSuccess(HttpResponseBean<List<HomeRecordEntity>> response) {
                if (isHTTPFailed(response.isS(), response.getM()))
                    return;
                // Kept for showDay before the view is updated.
                records = response.getD();
                //显示上课记录
                showDayRecords(response.getD());
                //显示日历标记
                showRecordDates(response.getD());
            }

            // On failure, records and the view keep their previous values.
            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    /**
     * 显示某天的课程记录
     */
    private void showDayRecords(List<HomeRecordEntity> records) {
        List<HomeRecordEntity> dayList = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            // Records are matched against the first record's date, so only that day is shown; an
            // empty list never reaches get(0) and shows an empty list.
            if (records.get(i).getYear() == records.get(0).getYear() && records.get(i).getMonth() == records.get(0).getMonth() && records.get(i).getDay() == records.get(0).getDay()) {
                dayList.add(records.get(i));
            }
        }
        view.showFirstDayRecords(dayList);
    }

    @Override
    public ArrayList<? extends Parcelable> getEvaluateList() {
        // Returns null until loadPendingEvaluations has stored a list.
        return evaluateList;
    }

    @Override
    public void loadWeek(long startTS, long endTS, String dateStr) {
        // Shows the caller's label and the year of startTS before the fetch, so they change even
        // if the request fails.
        view.showWeek(dateStr,ConvertUtils.timeStamp2Date(startTS, "yyyy"));
        // The reply handling is the same as in loadHomeData, including replacing records.
        model.getLiveRecords(startTS, endTS, owner, new HttpRxObserver<HttpResponseBean<List<HomeRecordEntity>>>("getRecords", view) {
            @Override
            protected void onSuccess(HttpResponseBean<List<HomeRecordEntity>> response) {
                if (isHTTPFailed(response.isS(), response.getM()))
                    return;
                records = response.getD();
                //显示上课记录
                showDayRecords(response.getD());
                //显示日历标记
                showRecordDates(response.getD());
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    @Override
    public void showDay(String dateStr) {
        // Expects three numeric parts "y-m-d"; parseInt drops leading zeros, so "2021-03-05"
        // matches the same records as "2021-3-5".
        String[] date = dateStr.split("-");
        List<HomeRecordEntity> dayList = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getYear() == Integer.parseInt(date[0]) && records.get(i).getMonth() == Integer.parseInt(date[1]) && records.get(i).getDay() == Integer.parseInt(date[2])) {
                dayList.add(records.get(i));
            }
        }
        // A day with no records shows an empty list.
        view.showRecords(dayList);
    }

    @Override
    protected LiveRecordApi createModel() {
        // Sets the field that every loader uses and also returns it, so this must run before any
        // load call.
        model = new LiveRecordApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
