/*
 * Presenter for the media-group contract, bound to the IQBMediaGroup view type. It extends that
 * contract's IQBLiveGroupContractPresenter and attaches no model.
 */
package com.cyvevo.player.mvp.mediagroup.presenter;

import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.mediagroup.contract.IQBMediaGroupContract;
import com.cyvevo.player.mvp.mediagroup.view.IQBMediaGroup;

public class IQBMediaGroupPresenter extends IQBMediaGroupContract.IQBLiveGroupContractPresenter<IQBMediaGroup>{
    @Override
    protected IBaseModel bindModel() {
        return null;
    }
}
