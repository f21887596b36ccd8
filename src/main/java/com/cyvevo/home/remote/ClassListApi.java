/*
 * Requests the class list for one day, either today or a date picked in a calendar. Both methods
 * send a single "time" query parameter to the same HomeApi.getClassList endpoint and differ only
 * in how that value is built.
 */
package com.cyvevo.home.remote;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.been.home.HomeClassListEntity;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;
import com.cyvevo.src.widget.calendar.model.CalendarDate;

public class ClassListApi extends HomeModel {

    public ClassListApi(DataManager dataManager) {
        super(dataManager);
    }

    public void getTodayClassList(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeClassListEntity>> observable) {
        RequestParameter parameter = new RequestParameter();
        // The current epoch milliseconds are sent as they are, not rounded to the start of the
        // day.
        parameter.addQueryParameter("time", System.currentTimeMillis());
        HttpRxObservable.getObservable(getService(HomeApi.class).getClassList(parameter.getQueryParams()), tag).subscribe(observable);
    }

    public void getClassListByDate(CalendarDate date, LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeClassListEntity>> observable) {
        // Builds a zero-padded "yyyy-MM-dd 00:00:00" string, so month 3 becomes "03" while day 12
        // stays "12". A month or day that is not a number makes Integer.parseInt throw.
        String time = date.year + "-" + (Integer.parseInt(date.month + "") < 10 ? "0" + date.month : date.month) + "-" + (Integer.parseInt(date.day + "") < 10 ? "0" + date.day + " 00:00:00" : date.day + " 00:00:00");
        // The parsed value is turned back into a String by appending "", so it goes out as text.
        time = ConvertUtils.getStringToDate(time, "yyyy-MM-dd HH:mm:ss") + "";
        RequestParameter parameter = new RequestParameter();
        parameter.addQueryParameter("time", time);
        HttpRxObservable.getObservable(getService(HomeApi.class).getClassList(parameter.getQueryParams()), tag).subscribe(observable);
    }
}
