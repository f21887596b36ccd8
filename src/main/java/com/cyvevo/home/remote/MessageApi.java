/*
 * Lists messages and marks them read, either one at a time or in a batch. Single reads send a v3
 * flag as a body parameter and listing sends it as a query parameter. The batch call instead
 * serializes the given list itself into a JSON request body.
 */
package com.cyvevo.home.remote;

import androidx.lifecycle.LifecycleOwner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.been.home.HomeMsgEntity;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;

import java.util.List;

import base.util.json.GsonHelper;

public class MessageApi extends HomeModel {
    public MessageApi(DataManager dataManager) {
        super(dataManager);
    }

    public void markMessageRead(String id, int type, LifecycleOwner tag, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter params = new RequestParameter();
        // contentType and id identify the message, and the v3 flag is set to true on every
        // single-message read.
        params.addBodyParameter("v3", true);
        params.addBodyParameter("contentType", type);
        params.addBodyParameter("id", id);
        HttpRxObservable.getObservable(getService(HomeApi.class).markMessageRead(params.getBodyParams()), tag).subscribe(observer);
    }

    public void getMessageList(LifecycleOwner tag, HttpRxObserver<HttpResponseBean<List<HomeMsgEntity>>> observer) {
        RequestParameter params = new RequestParameter();
        params.addQueryParameter("v3", true);
        // The literal "0" is always passed as getMessageList's first argument, together with the
        // v3 query flag.
        HttpRxObservable.getObservable(getService(HomeApi.class).getMessageList("0", params.getQueryParams()), tag).subscribe(observer);
    }

    public void markMessagesRead(List list, LifecycleOwner tag, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter params = new RequestParameter();
        params.addBodyParameter("readDtoList", list);
        // GsonHelper turns the list into JSON, which is sent as an application/json UTF-8 body.
        // The elements must be serializable by Gson, and an empty list goes out as [].
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonHelper.getInstance().toJson(list));
        HttpRxObservable.getObservable(getService(HomeApi.class).markMessagesRead(body), tag).subscribe(observer);
    }
}
