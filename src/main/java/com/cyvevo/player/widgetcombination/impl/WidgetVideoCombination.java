/*
 * Builds the on-demand screen from three layers: an IQBMediaPlayer prepared up front inside a
 * media group, an empty plugin layer, and a controller view bound to that player. They are added
 * to the container in that order, so the controller draws on top. getControllerView() is null
 * until initMediaPlayer() runs.
 */
package com.cyvevo.player.widgetcombination.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.cyvevo.player.mvp.mediacontroller.view.IQBVideoControllerView;
import com.cyvevo.player.mvp.mediagroup.view.IQBMediaGroup;
import com.cyvevo.player.mvp.player.view.IQBMediaPlayer;
import com.cyvevo.player.mvp.plugin.view.VideoPluginView;

/**
 * 点播组合：画面组（播放器画面）、插件层、控制栏依次叠放在容器里
 */
public class WidgetVideoCombination {

    private IQBVideoControllerView controllerView;

    public void initMediaPlayer(ViewGroup container) {
        Context context = container.getContext();
        IQBMediaGroup group = new IQBMediaGroup(context);
        IQBMediaPlayer player = new IQBMediaPlayer(context);
        // Preparing before the view is attached means the ijkplayer already exists when
        // surfaceCreated() delivers the holder.
        player.prepare();
        group.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controllerView = new IQBVideoControllerView(context);
        controllerView.bindPlayer(player);
        container.addView(group, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(new VideoPluginView(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(controllerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public IQBVideoControllerView getControllerView() {
        return controllerView;
    }
}
