/*
 * Base for a playback service that builds its player in onCreate() through the subclass's
 * initMediaPlayer(). It hands that player to bound clients through a new MediaBinder on each bind.
 * onDestroy() releases the player, if one exists, before the service itself is torn down.
 */
package com.cyvevo.player.servce;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.cyvevo.player.mvp.player.IIQBMediaPlayer;

/**
 * 后台播放服务：创建时建立播放器，绑定者经 MediaBinder 取得它
 */
public abstract class IQBBaseService extends Service implements IMediaPlayer {

    @Override
    public void onCreate() {
        super.onCreate();
        initMediaPlayer();
    }

    @Override
    public abstract IIQBMediaPlayer getMediaPlayer();

    protected abstract void initMediaPlayer();

    @Override
    public IBinder onBind(Intent intent) {
        return new MediaBinder();
    }

    @Override
    public void onDestroy() {
        if (getMediaPlayer() != null) getMediaPlayer().onDestroy();
        super.onDestroy();
    }

    public class MediaBinder extends Binder implements IMediaPlayer {
        @Override
        public IIQBMediaPlayer getMediaPlayer() {
            return IQBBaseService.this.getMediaPlayer();
        }
    }
}
