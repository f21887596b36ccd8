/*
 * Empty presenter base for the on-demand plugin layer, typed by its view like the live contract.
 */
package com.cyvevo.player.mvp.plugin.contract;

import com.cyvevo.player.mvp.base.BaseLiveView;
import com.cyvevo.player.mvp.base.IBaseContract;

/**
 * 点播插件
 */
public interface IQBVideoPluginContract {

    abstract class IQBVideoPluginContractPresenter<V extends BaseLiveView> extends IBaseContract.BaseLivePresenter<V> {
    }
}
