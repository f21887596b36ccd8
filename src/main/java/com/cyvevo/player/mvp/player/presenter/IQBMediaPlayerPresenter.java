/*
 * Concrete presenter for IQBMediaPlayer under the video player contract; bindModel returns null
 * rather than a model.
 */
package com.cyvevo.player.mvp.player.presenter;

import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.player.contract.IQBVideoPlayerContract;
import com.cyvevo.player.mvp.player.view.IQBMediaPlayer;

public class IQBMediaPlayerPresenter extends IQBVideoPlayerContract.IQBVideoContractPresenter<IQBMediaPlayer> {
    @Override
    protected IBaseModel bindModel() {
        return null;
    }
}
