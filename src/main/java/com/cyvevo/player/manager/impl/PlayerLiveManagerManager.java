/*
 * Creates the live-player widgets inside a caller's ViewGroup and hands out their controller view.
 * bindViewForLivePlayer must run before getMediaController, because mWidgetLiveCombination stays
 * null until it does.
 */
package com.cyvevo.player.manager.impl;

import android.view.ViewGroup;

import com.cyvevo.player.manager.IPlayerLiveManager;
import com.cyvevo.player.mvp.mediacontroller.view.IQBLiveControllerView;
import com.cyvevo.player.widgetcombination.impl.WidgetLiveCombination;

public class PlayerLiveManagerManager implements IPlayerLiveManager {
    private WidgetLiveCombination mWidgetLiveCombination;

    @Override
    public void bindViewForLivePlayer(ViewGroup view) {
        mWidgetLiveCombination = new WidgetLiveCombination();
        mWidgetLiveCombination.initMediaPlayer(view);
    }

    @Override
    public IQBLiveControllerView getMediaController() {
        return mWidgetLiveCombination.getControllerView();
    }
}
