/*
 * Loads senate and big-class lists for a time window, which is sent to the server as a start and
 * end timestamp pair. Two methods use the current month, with bounds computed by ConvertUtils in
 * the GMT+8:00 zone. The other two centre a window on a calendar date. Each window goes either to
 * getSenateList or to getBigClassList, so the four methods differ only in endpoint and window.
 */
package com.cyvevo.home.remote;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeClassSenateListEntity;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;
import com.cyvevo.src.widget.calendar.model.CalendarDate;

public class ClassSenateApi extends HomeModel {
    public ClassSenateApi(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 传人当前时间，获取当前月份的数据
     */
    public void getMonthSenateList(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeClassSenateListEntity>> observable) {
        // Both bounds come from ConvertUtils for the fixed GMT+8:00 zone, and each is computed
        // from its own System.currentTimeMillis() reading.
        long monthFirstTime = ConvertUtils.getMonthStartTime(System.currentTimeMillis(),"GMT+8:00");
        long monthEndTime = ConvertUtils.getMonthEndTime(System.currentTimeMillis(),"GMT+8:00");

        HttpRxObservable.getObservable(getService(HomeApi.class).getSenateList(monthFirstTime,monthEndTime), tag).subscribe(observable);
    }

    /**
     * Uses the same month window as getMonthSenateList but calls getBigClassList.
     */
    public void getMonthBigClassList(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeClassSenateListEntity>> observable) {
        long monthFirstTime = ConvertUtils.getMonthStartTime(System.currentTimeMillis(),"GMT+8:00");
        long monthEndTime = ConvertUtils.getMonthEndTime(System.currentTimeMillis(),"GMT+8:00");
        HttpRxObservable.getObservable(getService(HomeApi.class).getBigClassList(monthFirstTime,monthEndTime), tag).subscribe(observable);
    }

    /**
     * 传入需要查询的时间，为中心点前后半个月
     */
    public void getSenateListNearDate(CalendarDate date, LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeClassSenateListEntity>> observer) {
        // Uses the same zero-padded midnight string as ClassListApi (month 9 becomes "09") and
        // parses it with the yyyy-MM-dd HH:mm:ss pattern to get the centre timestamp.
        String time = date.year + "-" + (Integer.parseInt(date.month + "") < 10 ? "0" + date.month : date.month) + "-" + (Integer.parseInt(date.day + "") < 10 ? "0" + date.day : date.day) + " 00:00:00";
        long centerTime = ConvertUtils.getStringToDate(time, "yyyy-MM-dd HH:mm:ss");
        // 15*24*3600*1000 is 1,296,000,000 ms, or 15 days. That value still fits in an int before
        // it is added to the long centre, but a larger day count written this way would overflow
        // int arithmetic.
        HttpRxObservable.getObservable(getService(HomeApi.class).getSenateList(centerTime-(15*24*3600*1000), centerTime+(15*24*3600*1000)), tag).subscribe(observer);
    }

    /**
     * Uses the same 30-day window around the picked date as getSenateListNearDate, but fetches
     * getBigClassList.
     */
    public void getBigClassListNearDate(CalendarDate date, LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeClassSenateListEntity>> observer) {
        String time = date.year + "-" + (Integer.parseInt(date.month + "") < 10 ? "0" + date.month : date.month) + "-" + (Integer.parseInt(date.day + "") < 10 ? "0" + date.day : date.day) + " 00:00:00";
        long centerTime = ConvertUtils.getStringToDate(time, "yyyy-MM-dd HH:mm:ss");
        // Bounds match the senate query: the centre minus and plus 1,296,000,000 ms, so the window
        // spans 15 days on each side of the picked day's midnight.
        HttpRxObservable.getObservable(getService(HomeApi.class).getBigClassList(centerTime-(15*24*3600*1000), centerTime+(15*24*3600*1000)), tag).subscribe(observer);
    }
}
