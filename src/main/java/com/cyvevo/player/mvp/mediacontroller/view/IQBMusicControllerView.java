/*
 * Audio controller view that only supplies its presenter: each call to bindPresenter returns a new
 * IQBMusicControllerPresenter. No controls are built here.
 */
package com.cyvevo.player.mvp.mediacontroller.view;

import android.content.Context;

import com.cyvevo.player.mvp.base.IBaseContract;
import com.cyvevo.player.mvp.mediacontroller.presenter.IQBMusicControllerPresenter;

/**
 * 音频的控制栏（音频在 MediaPlayerService 里播放）
 */
public class IQBMusicControllerView extends IBaseContract.BaseRelativeLayoutLiveView<IQBMusicControllerPresenter> {

    public IQBMusicControllerView(Context context) {
        super(context);
    }

    @Override
    protected IQBMusicControllerPresenter bindPresenter() {
        return new IQBMusicControllerPresenter();
    }
}
