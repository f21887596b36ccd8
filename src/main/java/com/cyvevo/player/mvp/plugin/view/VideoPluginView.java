/*
 * Empty plugin layer stacked over the on-demand video; it only binds a VideoPluginPresenter, which
 * gives this layer the same view and presenter pairing as the live plugin.
 */
package com.cyvevo.player.mvp.plugin.view;

import android.content.Context;

import com.cyvevo.player.mvp.base.IBaseFrameLayoutLiveView;
import com.cyvevo.player.mvp.plugin.presenter.VideoPluginPresenter;

/**
 * 点播画面上的插件层（暂无插件）
 */
public class VideoPluginView extends IBaseFrameLayoutLiveView<VideoPluginPresenter> {

    public VideoPluginView(Context context) {
        super(context);
    }

    @Override
    protected VideoPluginPresenter bindPresenter() {
        return new VideoPluginPresenter();
    }
}
