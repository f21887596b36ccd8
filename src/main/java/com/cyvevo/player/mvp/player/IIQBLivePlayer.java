/*
 * Operations a live player must provide: creating itself, taking a display container, setting up
 * local and remote pictures by uid, joining and leaving, and switching the loudspeaker and
 * microphone. Layout and hand-up calls default to doing nothing, so a simple player need not
 * implement them.
 */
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
        //for override
    }

    default void setBigLive(int uid) {
        //for override
    }

    default void resetLive() {
        //for override
    }

    default void handUp(String uid) {
        //for override
    }

    default void setVisible(boolean visible) {
        //for override
    }

    default void setLiveType(int type) {
        //for override
    }

    /**
     * Always returns 0, ignoring uid.
     */
    default int getStuIndex(int uid) {
        return 0;
    }
}
