/*
 * Empty presenter base for the on-demand video controller; it adds nothing to
 * IBaseContract.BaseLivePresenter except its own type.
 */
package com.cyvevo.player.mvp.mediacontroller.contract;

import com.cyvevo.player.mvp.base.BaseLiveView;
import com.cyvevo.player.mvp.base.IBaseContract;

/**
 * 点播视频的控制栏
 */
public interface IQBVideoControllerContract {

    abstract class IQVideoControllerContractPresenter<V extends BaseLiveView> extends IBaseContract.BaseLivePresenter<V> {
    }
}
