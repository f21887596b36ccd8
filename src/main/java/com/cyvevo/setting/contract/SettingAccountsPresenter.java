/*
 * Declares no operations of its own; the constructor only hands a SettingAccountsFrgContract.View
 * to BaseSettingFrgPresenter.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

public abstract class SettingAccountsPresenter extends BaseSettingFrgPresenter<SettingAccountsFrgContract.View> {

    protected SettingAccountsPresenter(SettingAccountsFrgContract.View view) {
        super(view);
    }

}
