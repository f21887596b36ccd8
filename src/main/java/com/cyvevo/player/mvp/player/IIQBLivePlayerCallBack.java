package com.cyvevo.player.mvp.player;

public interface IIQBLivePlayerCallBack {
    void msgCallBack(String msg);

    void removeRemoteVideo(int position);//移除 推流

    default void removeRemoteAll() {//移除 所有 推流
        //for override
    }

    void setVoiceCtl();

    /**
     * bindImg is a boxed Integer, so implementations can receive null.
     */
    default void resetBindImg(int position, Integer bindImg) {
        //for override
    }

    default void setSplitBigLive() {//分屏 处理
        //for override
    }
}
