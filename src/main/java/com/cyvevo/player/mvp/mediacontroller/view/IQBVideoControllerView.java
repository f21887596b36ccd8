/*
 * Video-on-demand controller view: it inflates its layout into itself, sends seek-bar touches and
 * pause and full-screen clicks to listeners bound back to this view, and forwards commands to the
 * player given by bindPlayer. As the player's progress callback, it sizes the seek bar in seconds.
 * bindPlayer must run before pause, resume or seekTo, which throw while player is null.
 */
package com.cyvevo.player.mvp.mediacontroller.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import com.cyvevo.player.R;
import com.cyvevo.player.mvp.base.IBaseContract;
import com.cyvevo.player.mvp.mediacontroller.listener.IQBMediaProOnTouchListener;
import com.cyvevo.player.mvp.mediacontroller.listener.IQBVideoControllerOnClickListener;
import com.cyvevo.player.mvp.mediacontroller.presenter.IQBVideoControllerPresenter;
import com.cyvevo.player.mvp.player.IIQBMediaPlayer;
import com.cyvevo.player.playerstatus.PlayerStatus;
import com.cyvevo.player.threadpro.IMediaProCallBack;

/**
 * 点播视频的控制栏：暂停/继续、全屏、进度条（单位秒）
 */
public class IQBVideoControllerView extends IBaseContract.BaseRelativeLayoutLiveView<IQBVideoControllerPresenter> implements IMediaProCallBack {

    private final SeekBar seekBar;
    private IIQBMediaPlayer player;

    public IQBVideoControllerView(Context context) {
        super(context);
        // attachToRoot true makes this view the parent of the inflated views, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.class_video_controller, this, true);
        seekBar = findViewById(R.id.player_seek);
        seekBar.setOnTouchListener(new IQBMediaProOnTouchListener().bindMediaController(this));
        OnClickListener onClick = new IQBVideoControllerOnClickListener().bindController(this);
        findViewById(R.id.player_pause).setOnClickListener(onClick);
        findViewById(R.id.player_full).setOnClickListener(onClick);
    }

    @Override
    protected IQBVideoControllerPresenter bindPresenter() {
        return new IQBVideoControllerPresenter();
    }

    public void bindPlayer(IIQBMediaPlayer player) {
        this.player = player;
        // Registers this view with the player so that buffer and duration updates reach the seek
        // bar.
        player.bindMediaProManager(this);
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resume();
    }

    public void seekTo(int progress) {
        // Seek-bar progress is multiplied by 1000 to match the player's unit, so a progress of 90
        // becomes 90000.
        player.seekTo(progress * 1000L);
    }

    public void playerFull(Activity activity) {
        // Reads the global full-screen flag: true asks for landscape and false for portrait.
        activity.setRequestedOrientation(PlayerStatus.PLAYER_IS_FULL
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setBufferPercentage(int percent) {
        // Maps a percentage onto the seconds scale: a max of 600 at 25 percent gives 150.
        // Multiplying before dividing keeps integer division from zeroing small percentages.
        seekBar.setSecondaryProgress(seekBar.getMax() * percent / 100);
    }

    @Override
    public void setInitProConfig(int remTime) {
        // remTime is divided by 1000 and truncated, so 125500 gives a max of 125.
        seekBar.setMax(remTime / 1000);
    }
}
