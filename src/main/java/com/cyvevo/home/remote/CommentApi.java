/*
 * Posts a teacher's comment on a live record for one student through HomeApi.submitComment, tied
 * to the caller's lifecycle owner.
 */
package com.cyvevo.home.remote;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.home.api.HomeApi;
import com.cyvevo.home.model.HomeModel;

public class CommentApi extends HomeModel {

    public CommentApi(DataManager dataManager) {
        super(dataManager);
    }

    public void submitComment(String comment, String semId, String sid, LifecycleOwner tag, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter params = new RequestParameter();
        // All three values go in the request body. The semId argument is sent under the key
        // "liveRecordId" and sid under "studentId".
        params.addBodyParameter("comment", comment);
        params.addBodyParameter("liveRecordId", semId);
        params.addBodyParameter("studentId", sid);
        HttpRxObservable.getObservable(getService(HomeApi.class).submitComment(params.getBodyParams()), tag).subscribe(observer);
    }
}
