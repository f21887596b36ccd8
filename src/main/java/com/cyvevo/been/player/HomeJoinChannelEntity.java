/*
 * Holds only the live id, with a getter and no setter.
 */
package com.cyvevo.been.player;

/**
 * 开始上课（joinChannel）的结果：本节直播的 id
 */
public class HomeJoinChannelEntity {

    private String liveId;

    public String getLiveId() {
        return liveId;
    }
}
