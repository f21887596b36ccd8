/*
 * Fetches the student list and deletes students, each as a lifecycle-bound HomeApi request whose
 * result goes to the given observer.
 */
package com.cyvevo.home.remote;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.been.home.HomeStudentListEntity;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;

import java.util.List;

public class StudentApi extends HomeModel {
    public StudentApi(DataManager dataManager) {
        super(dataManager);
    }

    public void getStudentList(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<List<HomeStudentListEntity>>> observer) {
        // The list request carries no parameters, and the observer receives the list wrapped in
        // HttpResponseBean.
        HttpRxObservable.getObservable(getService(HomeApi.class).getStudentList(), tag).subscribe(observer);
    }

    public void deleteStudent(String ids, LifecycleOwner tag, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter params = new RequestParameter();
        // ids is passed through as one query string, so a single call carries whatever ID list the
        // caller has encoded in it.
        params.addQueryParameter("ids", ids);
        HttpRxObservable.getObservable(getService(HomeApi.class).deleteStudents(params.getQueryParams()), tag).subscribe(observer);
    }
}
