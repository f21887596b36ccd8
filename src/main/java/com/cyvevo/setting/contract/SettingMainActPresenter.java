package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingActPresenter;

/**
 * Uses the Act presenter base, matching SettingMainActContract.View's Act view base.
 */
public abstract class SettingMainActPresenter extends BaseSettingActPresenter<SettingMainActContract.View> {

    protected SettingMainActPresenter(SettingMainActContract.View view) {
        super(view);
    }

}
