/*
 * Keeps at most one Socket.IO connection in a static instance. connect drops any previous one,
 * registers the handlers and connects with automatic reconnection off. A connect starts the
 * heartbeat Runnable on a one-thread scheduler and a disconnect cancels it, so a dropped link is
 * re-established only by calling connect again.
 */
package com.cyvevo.api.net.socket;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.factory.socket.specific.ITeacherReceiveFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import base.util.json.GsonHelper;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * 课堂长链接（Socket.IO）。所有消息以 client_report 事件收发，内容为 {msgType, msgContent, sourceId, targetId}；
 * 连接出错或断开时以 error / disconnect 类型交给接收工厂。连接期间定时发送心跳
 */
public class AppSocket {

    public static final String EVENT = "client_report";

    /**
     * 心跳间隔（秒）
     */
    public static final long HEARTBEAT_PERIOD = 10;

    private static AppSocket instance;

    private final Socket socket;

    private ScheduledFuture<?> heartbeatTask;

    private AppSocket(Socket socket) {
        this.socket = socket;
    }

    /**
     * 未连接时为 null
     */
    public static AppSocket getInstance() {
        return instance;
    }

    public static synchronized AppSocket connect(String url, String query, ITeacherReceiveFactory receiver, Runnable heartbeat) throws URISyntaxException {
        if (instance != null) instance.disConnnect();
        IO.Options options = new IO.Options();
        options.query = query;
        options.reconnection = false;
        Socket socket = IO.socket(url, options);
        // args[0] is turned into text and parsed only to read msgType, so the receiver gets the
        // full raw JSON string. A payload without msgType passes an empty type.
        socket.on(EVENT, args -> {
            String data = String.valueOf(args[0]);
            try {
                receiver.receiveMsg(new JSONObject(data).optString("msgType"), data);
            } catch (JSONException ignored) {
                // 不是消息格式，忽略
            }
        });
        AppSocket appSocket = new AppSocket(socket);
        // The heartbeat runs at once and then every HEARTBEAT_PERIOD seconds, for example at 0, 10
        // and 20 s, until the disconnect handler or disConnnect cancels it.
        socket.on(Socket.EVENT_CONNECT, args -> appSocket.heartbeatTask = ApiApplication.getApp().getAppComponent().getDataManager()
                .getProduce(1).scheduleAtFixedRate(heartbeat, 0, HEARTBEAT_PERIOD, TimeUnit.SECONDS));
        socket.on(Socket.EVENT_CONNECT_ERROR, args -> receiver.receiveMsg("error", null));
        socket.on(Socket.EVENT_DISCONNECT, args -> {
            appSocket.stopHeartbeat();
            receiver.receiveMsg("disconnect", null);
        });
        // instance is set before connect, so getInstance already returns this socket while the
        // handshake is under way.
        instance = appSocket;
        socket.connect();
        return instance;
    }

    public void emit(String event, Object payload) {
        try {
            // The payload goes through Gson and then org.json so Socket.IO receives a JSONObject.
            // A payload that does not serialize to a JSON object raises IllegalArgumentException.
            socket.emit(event, new JSONObject(GsonHelper.getInstance().toJson(payload)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 主动断开，不再通知接收工厂
     */
    public synchronized void disConnnect() {
        stopHeartbeat();
        socket.off();
        socket.disconnect();
        if (instance == this) instance = null;
    }

    private void stopHeartbeat() {
        if (heartbeatTask != null) heartbeatTask.cancel(false);
    }
}
