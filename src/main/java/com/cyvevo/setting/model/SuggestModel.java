/*
 * Sends a feedback suggestion. The content and type are put into a body map and posted through
 * SettingApi, and the result goes to the caller's observer under its lifecycle.
 */
package com.cyvevo.setting.model;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.setting.api.SettingApi;

public class SuggestModel extends SettingModel {

    public SuggestModel(DataManager dataManager) {
        super(dataManager);
    }

    public void submitSuggestion(String content, String type, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter body = new RequestParameter();
        // These are body parameters, not query ones, because the endpoint takes the map as the
        // request body.
        body.addBodyParameter("content", content);
        body.addBodyParameter("type", type);
        HttpRxObservable.getObservable(getService(SettingApi.class).submitSuggestion(body.getBodyParams()), lifecycleOwner).subscribe(observer);
    }
}
