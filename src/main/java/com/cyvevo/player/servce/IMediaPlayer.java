/*
 * Declares one accessor through which callers obtain the player instance a service exposes.
 */
package com.cyvevo.player.servce;

import com.cyvevo.player.mvp.player.IIQBMediaPlayer;

/**
 * 播放器接口
 */
public interface IMediaPlayer {
    IIQBMediaPlayer getMediaPlayer();
}
