/*
 * Concrete presenter bound to the split-layout live view, which must extend the split contract's
 * view; bindModel returns null.
 */
package com.cyvevo.player.mvp.player.presenter;

import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.player.contract.IQBLiveSplitPlayerContract;
import com.cyvevo.player.mvp.player.view.IQBLiveSplitPlayer;

public class IQBLiveSplitPlayerPresenter extends IQBLiveSplitPlayerContract.IQBLiveSplitContractPresenter<IQBLiveSplitPlayer> {
    @Override
    protected IBaseModel bindModel() {
        return null;
    }
}
