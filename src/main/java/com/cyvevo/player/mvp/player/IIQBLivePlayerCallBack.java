package com.cyvevo.player.mvp.player;

public interface IIQBLivePlayerCallBack {
    void msgCallBack(String msg);

    void removeRemoteVideo(int position);//移除 推流

    default void removeRemoteAll() {//移除 所有 推流
        IIQBLivePlayerCallBackDefaults.removeRemoteAll(this);
    }

    void setVoiceCtl();

    /**
     * bindImg is a boxed Integer, so implementations can receive null.
     */
    default void resetBindImg(int position, Integer bindImg) {
        IIQBLivePlayerCallBackDefaults.resetBindImg(this, position, bindImg);
    }

    default void setSplitBigLive() {//分屏 处理
        IIQBLivePlayerCallBackDefaults.setSplitBigLive(this);
    }
}
