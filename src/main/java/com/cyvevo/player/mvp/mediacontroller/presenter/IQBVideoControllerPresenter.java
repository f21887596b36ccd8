/*
 * Presenter for the video controller view; it has no model because bindModel returns null, and it
 * adds nothing else to the contract's base presenter.
 */
package com.cyvevo.player.mvp.mediacontroller.presenter;

import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.mediacontroller.contract.IQBVideoControllerContract;
import com.cyvevo.player.mvp.mediacontroller.view.IQBVideoControllerView;

public class IQBVideoControllerPresenter extends IQBVideoControllerContract.IQVideoControllerContractPresenter<IQBVideoControllerView> {

    @Override
    protected IBaseModel bindModel() {
        return null;
    }
}
