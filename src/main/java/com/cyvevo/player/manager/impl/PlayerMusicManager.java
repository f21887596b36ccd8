/*
 * Builds the music-player widgets inside a caller's ViewGroup, starts MediaPlayerService with that
 * view's context, and hands out the widgets' controller view. bindViewForMediaPlayer has to come
 * before getMediaController, which reads the field it fills.
 */
package com.cyvevo.player.manager.impl;

import android.content.Intent;
import android.view.ViewGroup;

import com.cyvevo.player.manager.IPlayerMusicManager;
import com.cyvevo.player.mvp.mediacontroller.view.IQBMusicControllerView;
import com.cyvevo.player.servce.impl.MediaPlayerService;
import com.cyvevo.player.widgetcombination.impl.WidgetMusicCombination;

public class PlayerMusicManager implements IPlayerMusicManager {
    private WidgetMusicCombination mWidgetMusicCombination;

    @Override
    public void bindViewForMediaPlayer(ViewGroup view) {
        // Each bind replaces any earlier combination with a fresh one.
        mWidgetMusicCombination = new WidgetMusicCombination();
        mWidgetMusicCombination.initMediaPlayer(view);
        view.getContext().startService(new Intent(view.getContext(), MediaPlayerService.class));
    }

    @Override
    public IQBMusicControllerView getMediaController() {
        return mWidgetMusicCombination.getControllerView();
    }
}
