/*
 * Plays a media path through an ijkplayer instance drawn on this surface view and starts on its
 * own once preparation ends. prepare() builds the player lazily and hooks its prepared and
 * buffering listeners to this view. playMedia() sets the source and prepares asynchronously.
 * onPrepared() then reports the duration to the bound IMediaProCallBack, seeks to any saved
 * position and starts. The surface reaches the player through the holder callback registered in
 * the constructor, and start, pause and onDestroy write the shared static
 * PlayerStatus.PLAY_STATUS.
 */
package com.cyvevo.player.mvp.player.view;

import android.content.Context;
import android.view.SurfaceHolder;

import com.cyvevo.player.mvp.base.IBaseSurfaceLiveView;
import com.cyvevo.player.mvp.player.IIQBMediaPlayer;
import com.cyvevo.player.mvp.player.factory.MediaPlayerFactoryImpl;
import com.cyvevo.player.mvp.player.listener.IIQBMediaPlayerListener;
import com.cyvevo.player.mvp.player.listener.IQBOnBufferingUpdateListener;
import com.cyvevo.player.mvp.player.listener.IQBOnPreparedListener;
import com.cyvevo.player.mvp.player.presenter.IQBMediaPlayerPresenter;
import com.cyvevo.player.playerstatus.PlayerStatus;
import com.cyvevo.player.playerstatus.PlayerValue;
import com.cyvevo.player.threadpro.IMediaProCallBack;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 点播播放器：ijkplayer 播放，画面在本控件上；准备好后自动开始，进度交给 IMediaProCallBack
 */
public class IQBMediaPlayer extends IBaseSurfaceLiveView<IQBMediaPlayerPresenter> implements IIQBMediaPlayer, SurfaceHolder.Callback {

    private final List<IIQBMediaPlayerListener> listeners = new ArrayList<>();
    private IjkMediaPlayer mediaPlayer;
    private IMediaProCallBack mediaProCallBack;
    private int bufferPercentage;
    /**
     * Resume point in the player's position units; 0 means none, so onPrepared() skips the seek.
     */
    private long savedPosition;

    public IQBMediaPlayer(Context context) {
        super(context);
        // Registers for surface events so surfaceCreated() can hand the holder to the player as
        // soon as drawing is possible.
        getHolder().addCallback(this);
    }

    @Override
    protected IQBMediaPlayerPresenter bindPresenter() {
        return new IQBMediaPlayerPresenter();
    }

    @Override
    public void prepare() {
        // The guard keeps prepare(), playMedia() and setDisplay() from replacing a live player;
        // once onDestroy() nulls the field, the next call builds a fresh one.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayerFactoryImpl().initMediaPlayer(0);
            mediaPlayer.setOnPreparedListener(new IQBOnPreparedListener(this));
            mediaPlayer.setOnBufferingUpdateListener(new IQBOnBufferingUpdateListener(this));
        }
    }

    @Override
    public void playMedia(String path) {
        // Calling prepare() here lets playMedia() work even when no surface or explicit prepare
        // came first.
        prepare();
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared() {
        // The duration is narrowed to int for the progress callback.
        if (mediaProCallBack != null) mediaProCallBack.setInitProConfig((int) getDuration());
        // For example, after savePlayMediaState() stored 42000, the player seeks to 42000 before
        // start(), so playback resumes there.
        if (savedPosition > 0) seekTo(savedPosition);
        start();
    }

    @Override
    public void start() {
        // start(), pause() and seekTo() need a player built by prepare(), since none of them
        // checks for null.
        mediaPlayer.start();
        PlayerStatus.PLAY_STATUS = PlayerValue.PLAY_PLAYYING;
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
        PlayerStatus.PLAY_STATUS = PlayerValue.PLAY_PAUSE;
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void bindMediaProManager(IMediaProCallBack mediaProCallBack) {
        this.mediaProCallBack = mediaProCallBack;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public void setBufferPercentage(int percent) {
        // The value is cached for getBufferPercentage() and also forwarded to the progress
        // callback when one is bound.
        bufferPercentage = percent;
        if (mediaProCallBack != null) mediaProCallBack.setBufferPercentage(percent);
    }

    @Override
    public void seekTo(long position) {
        mediaPlayer.seekTo(position);
    }

    @Override
    public long getCurrentPosition() {
        // With no player this returns 0, so savePlayMediaState() after onDestroy() stores 0 and so
        // cancels the resume point.
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void savePlayMediaState() {
        savedPosition = getCurrentPosition();
    }

    @Override
    public void clearPlayMediaState() {
        savedPosition = 0;
    }

    @Override
    public void onDestroy() {
        // Releasing and then nulling makes the next prepare() create a new player instead of
        // reusing a released one; the status becomes stop even when no player existed.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        PlayerStatus.PLAY_STATUS = PlayerValue.PLAY_STOP;
    }

    @Override
    public void addMediaPlayerListener(IIQBMediaPlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeMediaPlayerListener(IIQBMediaPlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // The surface can arrive before playMedia(), so the player is built here if needed.
        prepare();
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
