package tv.danmaku.ijk.media.player;

import android.view.SurfaceHolder;

/**
 * STAND-IN for Bilibili ijkplayer's IMediaPlayer (tv.danmaku.ijk.media, a native player that is
 * not on Maven Central): the members the app calls, with ijkplayer's names.
 */
public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    void setDataSource(String path);

    void setDisplay(SurfaceHolder holder);

    void prepareAsync();

    void start();

    void pause();

    void seekTo(long msec);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void release();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);
}
