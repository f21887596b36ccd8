/*
 * Adds no methods; the constructor only passes a SettingProtocolFrgContract.View to the
 * BaseSettingFrgPresenter constructor.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

public abstract class SettingProtocolPresenter extends BaseSettingFrgPresenter<SettingProtocolFrgContract.View> {

    protected SettingProtocolPresenter(SettingProtocolFrgContract.View view) {
        super(view);
    }

}
