/*
 * Empty presenter base for the live picture group; it adds nothing to
 * IBaseContract.BaseLivePresenter.
 */
package com.cyvevo.player.mvp.mediagroup.contract;

import com.cyvevo.player.mvp.base.BaseLiveView;
import com.cyvevo.player.mvp.base.IBaseContract;

/**
 * 直播画面组
 */
public interface IQBLiveGroupContract {

    abstract class IQBLiveGroupContractPresenter<V extends BaseLiveView> extends IBaseContract.BaseLivePresenter<V> {
    }
}
