package io.agora.rtc;

/**
 * STAND-IN for Agora RTC SDK 3.x's event handler (io.agora.rtc:full-sdk is a native SDK that cannot
 * run on the JVM): the callbacks the stand-in RtcEngine delivers, with Agora's names and parameters.
 * Like the real SDK, they arrive on the engine's own callback thread, not on the main thread.
 */
public abstract class IRtcEngineEventHandler {

    /** This engine joined channel as uid. */
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /** Another user joined this engine's channel. */
    public void onUserJoined(int uid, int elapsed) {
    }

    /** The first video frame of another user in the channel was decoded (width x height). */
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    /** Another user left the channel (reason 0: quit; 1: dropped). */
    public void onUserOffline(int uid, int reason) {
    }
}
