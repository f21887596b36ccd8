/*
 * Presenter for the live-group contract, bound to the IQBLiveGroup view type. It attaches no
 * model, because bindModel always returns null.
 */
package com.cyvevo.player.mvp.mediagroup.presenter;

import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.mediagroup.contract.IQBLiveGroupContract;
import com.cyvevo.player.mvp.mediagroup.view.IQBLiveGroup;

public class IQBLiveGroupPresenter extends IQBLiveGroupContract.IQBLiveGroupContractPresenter<IQBLiveGroup> {

    @Override
    protected IBaseModel bindModel() {
        return null;
    }
}
