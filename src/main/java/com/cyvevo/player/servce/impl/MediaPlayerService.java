/*
 * Creates a player proxy and prepares it in initMediaPlayer, and getMediaPlayer hands out that
 * same proxy, returning null if initMediaPlayer has not yet run.
 */
package com.cyvevo.player.servce.impl;

import com.cyvevo.player.mvp.player.IIQBMediaPlayer;
import com.cyvevo.player.mvp.player.proxy.IQBMediaPlayerProxy;
import com.cyvevo.player.servce.IQBBaseService;

/**
 * IQBMediaPlayer服务
 */
public class MediaPlayerService extends IQBBaseService {


    private IQBMediaPlayerProxy mIQBMediaPlayerProxy;

    @Override
    public IIQBMediaPlayer getMediaPlayer() {
        return mIQBMediaPlayerProxy;
    }

    @Override
    protected void initMediaPlayer() {
        mIQBMediaPlayerProxy = new IQBMediaPlayerProxy();
        mIQBMediaPlayerProxy.prepare();
    }
}
