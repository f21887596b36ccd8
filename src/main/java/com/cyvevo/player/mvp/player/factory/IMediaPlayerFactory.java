/*
 * Abstracts creating an ijkplayer instance chosen by an integer type code.
 */
package com.cyvevo.player.mvp.player.factory;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public interface IMediaPlayerFactory {

    IjkMediaPlayer initMediaPlayer(int type);

}
