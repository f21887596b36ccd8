package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

/**
 * STAND-IN for Bilibili ijkplayer's IjkMediaPlayer (native FFmpeg player, not on Maven Central):
 * a player without media. prepareAsync() reports buffering 100 % and "prepared" on the main
 * thread, as ijkplayer's event handler does; the position then runs with the clock while playing.
 * The duration is unknown to the stand-in (0).
 */
public class IjkMediaPlayer implements IMediaPlayer {

    private final Handler events = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnBufferingUpdateListener onBuffering;
    private String path;
    private boolean playing;
    private long position;
    private long startedAt;

    @Override
    public void setDataSource(String path) {
        this.path = path;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void prepareAsync() {
        if (path == null) throw new IllegalStateException("setDataSource first");
        events.post(() -> {
            if (onBuffering != null) onBuffering.onBufferingUpdate(this, 100);
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    @Override
    public void start() {
        if (!playing) startedAt = SystemClock.uptimeMillis();
        playing = true;
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    @Override
    public void seekTo(long msec) {
        position = msec;
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        return playing ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void release() {
        playing = false;
        events.removeCallbacksAndMessages(null);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBuffering = listener;
    }
}
