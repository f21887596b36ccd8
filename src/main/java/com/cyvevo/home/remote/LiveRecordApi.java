/*
 * Gathers live-session data: the live duration, the evaluation set list and the live records
 * between two timestamps, each fetched as a lifecycle-bound HomeApi request. getWeekTime runs
 * synchronously. It only reads the week-time string that TeacherApi.cacheWeekTime stores through
 * the same preference helper.
 */
package com.cyvevo.home.remote;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.been.home.HomeLiveTimeEntity;
import com.cyvevo.been.home.HomeRecordEntity;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;

import java.util.List;

public class LiveRecordApi extends HomeModel {
    public LiveRecordApi(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 获取直播时长
     */
    public void getLiveTime(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeLiveTimeEntity>> observer) {
        HttpRxObservable.getObservable(getService(HomeApi.class).getLiveTime(), tag).subscribe(observer);
    }

    public void getEvaluateSetList(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<List<HomeEvaluateListEntity.SetBean>>> observer) {
        HttpRxObservable.getObservable(getService(HomeApi.class).getEvaluateSetList(), tag).subscribe(observer);
    }

    /**
     * 获取指定时间段内的所有直播信息
     */
    public void getLiveRecords(long start, long end, LifecycleOwner tag, HttpRxObserver<HttpResponseBean<List<HomeRecordEntity>>> observer) {
        RequestParameter params = new RequestParameter();
        // start and end go out unchanged under the query keys "start" and "end", and no ordering
        // or range check is made here.
        params.addQueryParameter("start", start);
        params.addQueryParameter("end", end);
        HttpRxObservable.getObservable(getService(HomeApi.class).getLiveRecords(params.getQueryParams()), tag).subscribe(observer);
    }

    public String getWeekTime() {
        // Returns whatever was last cached, with no network call. Before any cacheWeekTime it
        // returns the helper's default value.
        return getSharePreferenceHelper().getWeekTime();
    }
}
