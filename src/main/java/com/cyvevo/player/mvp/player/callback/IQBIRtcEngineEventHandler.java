/*
 * Passes three Agora engine events to an ILiveCallback, posting each one to the activity's UI
 * thread so that the callback can change views.
 */
package com.cyvevo.player.mvp.player.callback;

import android.app.Activity;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 频道事件交给播放器（在界面线程）：有人加入、首帧画面到达、有人离开
 */
public class IQBIRtcEngineEventHandler extends IRtcEngineEventHandler {

    private final Activity activity;
    private final ILiveCallback liveCallback;

    public IQBIRtcEngineEventHandler(Activity activity, ILiveCallback liveCallback) {
        this.activity = activity;
        this.liveCallback = liveCallback;
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        activity.runOnUiThread(() -> liveCallback.add(uid));
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // A remote picture is set up only once its first frame is decoded, not on join; a join
        // only calls add with the uid.
        activity.runOnUiThread(() -> liveCallback.setupRemoteVideo(uid));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        activity.runOnUiThread(() -> liveCallback.onRemoteUserLeft(uid));
    }

    public interface ILiveCallback {
        void add(int uid);

        void setupRemoteVideo(int uid);

        void onRemoteUserLeft(int uid);

        /**
         * Empty body, so a view that does not override it gets a no-op refresh.
         */
        default void refreshSmallVideo() {
        }
    }
}
