package com.cyvevo.player.mvp.player.callback;

public final class LiveCallbackDefaults {
    /**
     * Empty body, so any view delegating here gets a no-op refresh.
     */
    public static void refreshSmallVideo(IQBIRtcEngineEventHandler.ILiveCallback iLiveCallback) {
    }
}
