/*
 * Fetches the home class-card data: getClassCard gets the request from the HomeApi service
 * supplied by HomeModel and hands it, with the lifecycle owner, to HttpRxObservable.
 */
package com.cyvevo.home.remote;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;

public class ClassCardApi extends HomeModel {
    public ClassCardApi(DataManager dataManager) {
        super(dataManager);
    }

    public void getClassCard(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<HomeClassListCardEntity>> observable) {
        // No parameters are sent, and the caller's observer receives the HttpResponseBean result
        // or the error once it is subscribed here.
        HttpRxObservable.getObservable(getService(HomeApi.class).getClassCard(), tag).subscribe(observable);
    }
}
