/*
 * Presenter for the video plugin that adds nothing to its contract base and binds no model, since
 * bindModel returns null.
 */
package com.cyvevo.player.mvp.plugin.presenter;

import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.plugin.contract.IQBVideoPluginContract;
import com.cyvevo.player.mvp.plugin.view.VideoPluginView;

public class VideoPluginPresenter extends IQBVideoPluginContract.IQBVideoPluginContractPresenter<VideoPluginView> {

    @Override
    protected IBaseModel bindModel() {
        return null;
    }
}
