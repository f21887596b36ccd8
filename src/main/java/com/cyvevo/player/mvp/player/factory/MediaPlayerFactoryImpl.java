package com.cyvevo.player.mvp.player.factory;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MediaPlayerFactoryImpl implements IMediaPlayerFactory {

    @Override
    public IjkMediaPlayer initMediaPlayer(int type) {
        // Only type 0 (ijkplayer) is supported; anything else yields null
        switch (type) {
            case 0:
                return new IjkMediaPlayer();
            default:
                break;
        }
        // Reached for every type except 0, which gives callers null instead of an exception.
        return null;
    }
}
