/*
 * Concrete presenter for the non-split live player view; bindModel returns null, so no model is
 * supplied.
 */
package com.cyvevo.player.mvp.player.presenter;

import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.player.contract.IQBLivePlayerContract;
import com.cyvevo.player.mvp.player.view.IQBLivePlayer;

public class IQBLivePlayerPresenter extends IQBLivePlayerContract.IQBLiveContractPresenter<IQBLivePlayer> {
    @Override
    protected IBaseModel bindModel() {
        return null;
    }
}
