/*
 * Reads evaluation feedback between the logged-in teacher and a student, and marks it as read. The
 * teacher ID is never passed in: listing and mark-all read it from the preference helper inherited
 * from HomeModel. markRead needs only the evaluation ID.
 */
package com.cyvevo.home.remote;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.been.home.HomeEvaluateListEntity;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;

public class EvaluateApi extends HomeModel {
    public EvaluateApi(DataManager dataManager) {
        super(dataManager);
    }

    public void getEvaluateList(int index, String studentId, LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeEvaluateListEntity>> observer) {
        RequestParameter params = new RequestParameter();
        params.addQueryParameter("studentId", studentId);
        params.addQueryParameter("teacherId",getSharePreferenceHelper().getUserID());
        // index and the fixed value 100 are passed as the first two arguments of getEvaluateList,
        // and only index varies from call to call.
        HttpRxObservable.getObservable(getService(HomeApi.class).getEvaluateList(index, 100, params.getQueryParams()), tag).subscribe(observer);
    }

    public void markAllRead(String studentId, LifecycleOwner tag, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter params = new RequestParameter();
        params.addQueryParameter("studentId", studentId);
        // Sends the same studentId and teacherId query pair as getEvaluateList.
        params.addQueryParameter("teacherId",getSharePreferenceHelper().getUserID());
        HttpRxObservable.getObservable(getService(HomeApi.class).markAllFeedbackRead(params.getQueryParams()), tag).subscribe(observer);
    }

    public void markRead(String evalId, LifecycleOwner tag, HttpRxObserver<HttpResponseBean> observer) {
        // evalId goes straight to markFeedbackRead, with no query map.
        HttpRxObservable.getObservable(getService(HomeApi.class).markFeedbackRead(evalId), tag).subscribe(observer);
    }
}
