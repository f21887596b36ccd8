/*
 * Opens the app's long-lived socket connection. initConfig stores a query string, and connect
 * passes it to AppSocket.connect together with the socket_url string resource, a new
 * TeacherReceiveFactory for incoming messages and a new HeartbeatThread. Call initConfig before
 * connect, or query is still null when the connection is made.
 */
package com.cyvevo.api.service.presenter;

import android.content.Context;

import com.cyvevo.R;
import com.cyvevo.api.base.baseservice.presenter.PresenterServiceCenter;
import com.cyvevo.api.factory.socket.specific.TeacherReceiveFactory;
import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.api.service.view.IBaseSocketServiceUI;
import com.cyvevo.api.thread.HeartbeatThread;

import java.net.URISyntaxException;

/**
 * 长链接：地址来自应用设置 socket_url，收到的消息交给 TeacherReceiveFactory，连接期间发送心跳
 */
public class BaseSocketServicePresenter extends PresenterServiceCenter<IBaseSocketServiceUI> implements IBaseSocketServicePresenter {

    private final Context context;

    private String query;

    public BaseSocketServicePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void initConfig(String content) {
        query = content;
    }

    @Override
    public void connect() {
        try {
            AppSocket.connect(context.getString(R.string.socket_url), query, new TeacherReceiveFactory(), new HeartbeatThread());
        } catch (URISyntaxException e) {
            // A URISyntaxException becomes an unchecked IllegalStateException, so a bad socket_url
            // fails the caller instead of being swallowed.
            throw new IllegalStateException(e);
        }
    }
}
