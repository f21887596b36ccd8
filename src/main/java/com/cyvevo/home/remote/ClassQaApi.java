/*
 * Fetches the class Q&A entity with a parameterless HomeApi.getClassQa call tied to the given
 * lifecycle owner. TeacherApi.getClassQa issues the same request.
 */
package com.cyvevo.home.remote;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeClassQAEntity;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;

public class ClassQaApi extends HomeModel {
    public ClassQaApi(DataManager dataManager) {
        super(dataManager);
    }

    public void getClassQa(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeClassQAEntity>> observer) {
        // The request is only subscribed here, and its result or error goes to the given observer.
        HttpRxObservable.getObservable(getService(HomeApi.class).getClassQa(), tag).subscribe(observer);
    }
}
