package com.cyvevo.player.mvp.player;

/**
 * Static no-op defaults for IIQBLivePlayer; each takes the player as its first argument.
 */
public final class IIQBLivePlayerDefaults {

    public static void visibleBigWin(IIQBLivePlayer player, Object filter) {
        //for override
    }

    public static void setBigLive(IIQBLivePlayer player, int oldPlayer) {
        //for override
    }

    public static void resetLive(IIQBLivePlayer player) {
        //for override
    }

    public static void handUp(IIQBLivePlayer player, String messageToJson) {
        //for override
    }

    public static void setVisible(IIQBLivePlayer player, boolean flag) {
        //for override
    }

    public static void setLiveType(IIQBLivePlayer player, int liveType) {
        //for override
    }
    /**
     * Always returns 0, ignoring both player and index.
     */
    public static int getStuIndex(IIQBLivePlayer player,int index) {
        return 0;
    }
}
