/*
 * Relays ijkplayer's prepared event to the IQBMediaPlayer given at construction by calling its
 * onPrepared, whichever IMediaPlayer raised the event.
 */
package com.cyvevo.player.mvp.player.listener;

import com.cyvevo.player.mvp.player.view.IQBMediaPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IQBOnPreparedListener implements IMediaPlayer.OnPreparedListener {

    private IQBMediaPlayer mIQBMediaPlayer;

    public IQBOnPreparedListener(IQBMediaPlayer mIQBMediaPlayer) {
        this.mIQBMediaPlayer = mIQBMediaPlayer;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        mIQBMediaPlayer.onPrepared();
    }
}
