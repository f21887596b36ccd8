/*
 * Forwards ijkplayer buffering progress into the wrapping IQBMediaPlayer, passing each update's
 * percent straight to setBufferPercentage and ignoring which IMediaPlayer raised it.
 */
package com.cyvevo.player.mvp.player.listener;

import com.cyvevo.player.mvp.player.view.IQBMediaPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IQBOnBufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {

    private IQBMediaPlayer mIIQBMediaPlayer;

    public IQBOnBufferingUpdateListener(IQBMediaPlayer mIQBMediaPlayer) {
        this.mIIQBMediaPlayer = mIQBMediaPlayer;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        mIIQBMediaPlayer.setBufferPercentage(percent);
    }
}
