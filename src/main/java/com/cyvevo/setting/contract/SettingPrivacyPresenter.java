/*
 * Adds no methods; the constructor only forwards a SettingPrivacyFrgContract.View to the
 * BaseSettingFrgPresenter constructor.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

public abstract class SettingPrivacyPresenter extends BaseSettingFrgPresenter<SettingPrivacyFrgContract.View> {

    protected SettingPrivacyPresenter(SettingPrivacyFrgContract.View view) {
        super(view);
    }

}
