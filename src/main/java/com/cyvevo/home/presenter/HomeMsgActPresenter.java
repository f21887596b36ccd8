/*
 * Loads the message list into the view and marks messages read on the server. Both marking methods
 * work from the list the view currently holds, read through getMessages. markAllRead sends one
 * entry for each message and then reloads the whole list. markMessageRead sends a single message's
 * id and type and, on the expected reply, updates only that row. Callbacks stop when isHTTPFailed
 * reports failure, and onFail does nothing.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeMsgEntity;
import com.cyvevo.been.home.HomeMsgReadAll;
import com.cyvevo.home.contract.HomeMsgActContract;
import com.cyvevo.home.remote.MessageApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeMsgActPresenter extends com.cyvevo.home.contract.HomeMsgActPresenter {

    private MessageApi model;
    private LifecycleOwner owner;
    private HomeMsgActContract.View view;

    @Inject
    HomeMsgActPresenter(HomeMsgActContract.View view,LifecycleOwner owner) {
        super(view);
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void loadMessages() {
        // Fetches the message list and shows it. markAllRead calls this again after marking
        // all read.
        model.getMessageList(owner, new HttpRxObserver<HttpResponseBean<List<HomeMsgEntity>>>("getMsgList", view) {
            @Override
            protected void onSuccess(HttpResponseBean<List<HomeMsgEntity>> response) {
                if (isHTTPFailed(response.isS(), response.getM()))
                    return;
                view.showMessages(response.getD());
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    @Override
    public void markAllRead() {
        List<HomeMsgEntity> msgs = view.getMessages();
        List<HomeMsgReadAll> ids = new ArrayList<>();
        // Each displayed message gets one HomeMsgReadAll carrying its id and push content type,
        // with V3 set. An empty list still sends the request, with no entries.
        for (HomeMsgEntity msg : msgs) {
            HomeMsgReadAll msgReadAll = new HomeMsgReadAll();
            msgReadAll.setContentType(msg.getPushContentType());
            msgReadAll.setId(msg.getId());
            msgReadAll.setV3(true);
            ids.add(msgReadAll);
        }
        // The raw HttpResponseBean type is used because only the status flag and the message are
        // checked.
        model.markMessagesRead(ids, owner, new HttpRxObserver<HttpResponseBean>("readMsgAll", view) {
            @Override
            protected void onSuccess(HttpResponseBean response) {
                if (isHTTPFailed(response.isS(), response.getM()))
                    return;
                loadMessages();
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    @Override
    public void markMessageRead(int pos) {
        // pos must be a valid index into the view's list at call time. The same pos goes to
        // showMessageRead, even if the list has changed since.
        model.markMessageRead(view.getMessages().get(pos).getId(),
            view.getMessages().get(pos).getPushContentType(), owner, new HttpRxObserver<HttpResponseBean>("readMsg", view) {
                @Override
                protected void onSuccess(HttpResponseBean response) {
                    if (isHTTPFailed(response.isS(), response.getM()))
                        return;
                    // The row is shown read only when the server message contains this exact text.
                    if (response.getM().contains("更新数据成功"))
                        view.showMessageRead(pos);
                }

                @Override
                protected void onFail(Exception e) {

                }
            });
    }

    @Override
    protected MessageApi createModel() {
        // model is assigned only here, and each request method reads it.
        model = new MessageApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
