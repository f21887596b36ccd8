package com.cyvevo.api.thread;

import com.cyvevo.api.ThreadPoolExecutor.ThreadPoolExecutorMsgSender.ThreadPoolExecutorSenderImpl.ThreadSenderBase;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.api.utils.SPHelper;
import com.cyvevo.been.socket.SocketIdEntity;

public class HeartbeatThread extends ThreadSenderBase {

    /**
     * One entity is reused and refilled on every run rather than built per heartbeat.
     */
    private final SocketIdEntity socketBeatStuEntity = new SocketIdEntity();

    /**
     * Read once when the class first loads, so every heartbeat carries that user ID even if the
     * stored one changes later.
     */
    private static String TeacherId = ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getUserID();

    @Override
    public void run() {
        // The token is read fresh on each run.
        socketBeatStuEntity.setMsgContent(SPHelper.getAccessToken());
        socketBeatStuEntity.setSourceId(TeacherId);
        socketBeatStuEntity.setTargetId(TeacherId);
        socketBeatStuEntity.setMsgType("heartbeat");
        AppSocket.getInstance().emit("client_report",socketBeatStuEntity);
    }

}
