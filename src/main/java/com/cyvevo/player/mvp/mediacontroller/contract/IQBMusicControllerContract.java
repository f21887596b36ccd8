/*
 * Empty presenter base for the audio controller; it adds nothing to
 * IBaseContract.BaseLivePresenter except its own type.
 */
package com.cyvevo.player.mvp.mediacontroller.contract;

import com.cyvevo.player.mvp.base.BaseLiveView;
import com.cyvevo.player.mvp.base.IBaseContract;

/**
 * 音频的控制栏
 */
public interface IQBMusicControllerContract {

    abstract class IQBMusicControllerContractPresenter<V extends BaseLiveView> extends IBaseContract.BaseLivePresenter<V> {
    }
}
