/*
 * Forwards the player interface to an IQBMediaPlayer that the proxy builds itself on the
 * application context, so a background service can own playback without an activity's context.
 * prepare() creates that player on its first call, reuses it after that, and then prepares it.
 * Every other method passes its arguments straight to that one instance and returns its result.
 * prepare() therefore has to run before any other call, because the rest use the field without a
 * null check.
 */
package com.cyvevo.player.mvp.player.proxy;

import android.view.SurfaceHolder;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.player.mvp.player.IIQBMediaPlayer;
import com.cyvevo.player.mvp.player.listener.IIQBMediaPlayerListener;
import com.cyvevo.player.mvp.player.view.IQBMediaPlayer;
import com.cyvevo.player.threadpro.IMediaProCallBack;

/**
 * 后台服务用的播放器代理：prepare() 建立播放器，其余调用转给它
 */
public class IQBMediaPlayerProxy implements IIQBMediaPlayer {

    /**
     * Null until the first prepare(). onDestroy() only releases the inner ijkplayer, so a later
     * prepare() rebuilds that player inside this same instance.
     */
    private IQBMediaPlayer player;

    @Override
    public void prepare() {
        if (player == null) player = new IQBMediaPlayer(ApiApplication.getApp());
        player.prepare();
    }

    @Override
    public void playMedia(String path) {
        player.playMedia(path);
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void bindMediaProManager(IMediaProCallBack mediaProCallBack) {
        player.bindMediaProManager(mediaProCallBack);
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public int getBufferPercentage() {
        return player.getBufferPercentage();
    }

    @Override
    public void setBufferPercentage(int percent) {
        player.setBufferPercentage(percent);
    }

    @Override
    public void seekTo(long position) {
        player.seekTo(position);
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void onPrepared() {
        player.onPrepared();
    }

    @Override
    public void savePlayMediaState() {
        player.savePlayMediaState();
    }

    @Override
    public void clearPlayMediaState() {
        player.clearPlayMediaState();
    }

    @Override
    public void onDestroy() {
        player.onDestroy();
    }

    @Override
    public void addMediaPlayerListener(IIQBMediaPlayerListener listener) {
        player.addMediaPlayerListener(listener);
    }

    @Override
    public void removeMediaPlayerListener(IIQBMediaPlayerListener listener) {
        player.removeMediaPlayerListener(listener);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }
}
