/*
 * Creates the video-player widgets inside a caller's ViewGroup and hands out their controller
 * view. bindViewForMediaPlayer must run before getMediaController, because mWidgetVideoCombination
 * stays null until it does.
 */
package com.cyvevo.player.manager.impl;

import android.view.ViewGroup;

import com.cyvevo.player.manager.IPlayerVideoManager;
import com.cyvevo.player.mvp.mediacontroller.view.IQBVideoControllerView;
import com.cyvevo.player.widgetcombination.impl.WidgetVideoCombination;

public class PlayerVideoManager implements IPlayerVideoManager {
    private WidgetVideoCombination mWidgetVideoCombination;

    @Override
    public void bindViewForMediaPlayer(ViewGroup view) {
        mWidgetVideoCombination = new WidgetVideoCombination();
        mWidgetVideoCombination.initMediaPlayer(view);
    }

    @Override
    public IQBVideoControllerView getMediaController() {
        return mWidgetVideoCombination.getControllerView();
    }
}
