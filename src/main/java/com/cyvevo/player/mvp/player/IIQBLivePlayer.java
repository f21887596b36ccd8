package com.cyvevo.player.mvp.player;

import android.view.ViewGroup;

/**
 * 直播播放器：频道、画面、声音与麦克风
 */
public interface IIQBLivePlayer {

    void initCreate();

    void setDisplay(ViewGroup container);

    void setupLocalVideo();

    void setupRemoteVideo(int uid);

    void removeRemoteVideo(int uid);

    void setCallBack(IIQBLivePlayerCallBack callBack);

    void joinChannel(String token, String channelName, String uid);

    void joinClass(String name, String uid);

    void leaveChannel();

    void destroy();

    void openLoudspeaker();

    void closeLoudspeaker();

    void openMicrophone();

    void closeMicrophone();

    default void visibleBigWin(Object data) {
        IIQBLivePlayerDefaults.visibleBigWin(this, data);
    }

    default void setBigLive(int uid) {
        IIQBLivePlayerDefaults.setBigLive(this, uid);
    }

    default void resetLive() {
        IIQBLivePlayerDefaults.resetLive(this);
    }

    default void handUp(String uid) {
        IIQBLivePlayerDefaults.handUp(this, uid);
    }

    default void setVisible(boolean visible) {
        IIQBLivePlayerDefaults.setVisible(this, visible);
    }

    default void setLiveType(int type) {
        IIQBLivePlayerDefaults.setLiveType(this, type);
    }

    default int getStuIndex(int uid) {
        return IIQBLivePlayerDefaults.getStuIndex(this, uid);
    }
}
