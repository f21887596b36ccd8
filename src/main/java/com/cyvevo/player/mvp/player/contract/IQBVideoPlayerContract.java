/*
 * Empty presenter base for the on-demand video player; it adds nothing to
 * IBaseContract.BaseLivePresenter.
 */
package com.cyvevo.player.mvp.player.contract;

import com.cyvevo.player.mvp.base.BaseLiveView;
import com.cyvevo.player.mvp.base.IBaseContract;

/**
 * 点播播放器
 */
public interface IQBVideoPlayerContract {

    abstract class IQBVideoContractPresenter<V extends BaseLiveView> extends IBaseContract.BaseLivePresenter<V> {
    }
}
