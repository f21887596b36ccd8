/*
 * Declares the operations a media player exposes. Playback control covers playing a path, prepare,
 * start, pause, resume and seek, and it can report position, duration and buffer percentage. It
 * renders to a SurfaceHolder, registers listeners, binds an IMediaProCallBack, and can save or
 * clear playback state.
 */
package com.cyvevo.player.mvp.player;

import android.view.SurfaceHolder;

import com.cyvevo.player.mvp.player.listener.IIQBMediaPlayerListener;
import com.cyvevo.player.threadpro.IMediaProCallBack;

public interface IIQBMediaPlayer {

    void playMedia(String path);

    void start();

    void bindMediaProManager(IMediaProCallBack mediaProCallBack);

    void prepare();

    void pause();

    void resume();

    int getBufferPercentage();

    void setBufferPercentage(int percent);

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    void onPrepared();

    void savePlayMediaState();

    void clearPlayMediaState();

    void onDestroy();

    void addMediaPlayerListener(IIQBMediaPlayerListener listener);

    void removeMediaPlayerListener(IIQBMediaPlayerListener listener);

    void setDisplay(SurfaceHolder holder);
}
