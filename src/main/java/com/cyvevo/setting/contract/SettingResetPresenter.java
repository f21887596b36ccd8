/*
 * Declares nothing beyond its constructor, which forwards a SettingResetFrgContract.View to
 * BaseSettingFrgPresenter.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

public abstract class SettingResetPresenter extends BaseSettingFrgPresenter<SettingResetFrgContract.View> {

    protected SettingResetPresenter(SettingResetFrgContract.View view) {
        super(view);
    }

}
