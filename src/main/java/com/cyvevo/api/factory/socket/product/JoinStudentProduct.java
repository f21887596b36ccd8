/*
 * Sends an agreeJoin report: initConfig stores the payload, and execute wraps it in a
 * SocketIdEntity and emits it on client_report.
 */
package com.cyvevo.api.factory.socket.product;

import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.been.socket.SocketIdEntity;

public class JoinStudentProduct implements IBaseProduct {
    private String data;
    @Override
    public void initConfig(String data) {
        this.data = data;
    }

    @Override
    public void execute() {
        // If initConfig was not called first, the message content is sent as null.
        SocketIdEntity socketEntity = new SocketIdEntity();
        socketEntity.setMsgContent(data);
        socketEntity.setMsgType("agreeJoin");
        AppSocket.getInstance().emit("client_report",socketEntity);
    }
}
