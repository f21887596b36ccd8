/*
 * Sends a heartbeat over the shared AppSocket as a client_report event each time run executes.
 */
package com.cyvevo.api.thread;

import com.cyvevo.api.ThreadPoolExecutor.ThreadPoolExecutorMsgSender.ThreadPoolExecutorSenderImpl.ThreadSenderBase;
import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.api.utils.SPHelper;
import com.cyvevo.been.socket.SocketIdEntity;

public class HeartbeatThread extends ThreadSenderBase {

    /**
     * One entity is reused across runs, so each run overwrites these four fields before emitting
     * it.
     */
    private final SocketIdEntity heartbeatEntity = new SocketIdEntity();

    @Override
    public void run() {
        // The token and the user ID are read fresh on each run.
        String teacherId = SPHelper.getUserId();
        heartbeatEntity.setMsgContent(SPHelper.getAccessToken());
        // The user ID fills both source and target, addressing the heartbeat back to the same
        // user, with the access token as its content.
        heartbeatEntity.setSourceId(teacherId);
        heartbeatEntity.setTargetId(teacherId);
        heartbeatEntity.setMsgType("heartbeat");
        AppSocket.getInstance().emit("client_report",heartbeatEntity);
    }

}
