package com.cyvevo.player.mvp.player;

/**
 * Static no-op defaults for three callback methods; the callback is passed first.
 */
public final class IIQBLivePlayerCallBackDefaults {


    public static void setSplitBigLive(IIQBLivePlayerCallBack callBack) {
        //for override
    }
    public static void resetBindImg(IIQBLivePlayerCallBack callBack, int position, Integer bindImg) {
        //for override
    }
    public static void removeRemoteAll(IIQBLivePlayerCallBack callBack) {
        //for override
    }

}
