/*
 * Builds the live-class screen inside a FrameLayout container. It stacks a view group holding a
 * default or split-screen player, chosen from the saved window state, then the plugin layer, then
 * the controller view on top. After the three full-size views are added, the controller is linked
 * to the group and the plugin, and the plugin's presenter gets the controller, so the parts can
 * reach each other.
 */
package com.cyvevo.player.widgetcombination.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.player.mvp.mediacontroller.view.IQBLiveControllerView;
import com.cyvevo.player.mvp.mediagroup.view.IQBLiveGroup;
import com.cyvevo.player.mvp.player.IIQBLivePlayer;
import com.cyvevo.player.mvp.player.view.IQBLivePlayer;
import com.cyvevo.player.mvp.player.view.IQBLiveSplitPlayer;
import com.cyvevo.player.mvp.plugin.view.LivePluginView;

/**
 * 直播组合：画面组（播放器按设置的窗口形式：默认或分屏）、插件层、控制层依次叠放在容器（FrameLayout）里
 */
public class WidgetLiveCombination {

    private IQBLiveControllerView controllerView;

    public void initMediaPlayer(ViewGroup container) {
        Context context = container.getContext();
        IQBLiveGroup group = new IQBLiveGroup(context);
        int winState = ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getWinState();
        // A stored window state equal to PLAYER_STATE_SPLIT picks the split player; any other
        // value gives the default one.
        IIQBLivePlayer player = winState == VariableConfig.PLAYER_STATE_SPLIT ? new IQBLiveSplitPlayer(context) : new IQBLivePlayer(context);
        group.getLiveViewGroup().setLivePlayer(player);
        player.initCreate();
        player.setDisplay(group.getLiveViewGroup());
        player.setupLocalVideo();

        LivePluginView plugin = new LivePluginView(context);
        controllerView = new IQBLiveControllerView(context);
        // Views added later draw above earlier ones, so the controller ends on top and gets
        // touches first.
        container.addView(group, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(plugin, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(controllerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        controllerView.initConstituteView(group);
        controllerView.bindPlugin(plugin);
        plugin.getPresenter().initControllerView(controllerView);
    }

    public IQBLiveControllerView getControllerView() {
        return controllerView;
    }
}
