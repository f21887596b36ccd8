/*
 * Adds a single full-width, content-high music controller to the container; getControllerView()
 * returns null until initMediaPlayer() has run.
 */
package com.cyvevo.player.widgetcombination.impl;

import android.view.ViewGroup;

import com.cyvevo.player.mvp.mediacontroller.view.IQBMusicControllerView;

/**
 * 音频组合：只有控制栏，播放在 MediaPlayerService 里
 */
public class WidgetMusicCombination {

    private IQBMusicControllerView controllerView;

    public void initMediaPlayer(ViewGroup container) {
        controllerView = new IQBMusicControllerView(container.getContext());
        container.addView(controllerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public IQBMusicControllerView getControllerView() {
        return controllerView;
    }
}
