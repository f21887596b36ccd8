/*
 * Presenter for the music controller view; it has no model because bindModel returns null, and it
 * adds nothing else to the contract's base presenter.
 */
package com.cyvevo.player.mvp.mediacontroller.presenter;

import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.mediacontroller.contract.IQBMusicControllerContract;
import com.cyvevo.player.mvp.mediacontroller.view.IQBMusicControllerView;

public class IQBMusicControllerPresenter extends IQBMusicControllerContract.IQBMusicControllerContractPresenter<IQBMusicControllerView> {

    @Override
    protected IBaseModel bindModel() {
        return null;
    }
}
