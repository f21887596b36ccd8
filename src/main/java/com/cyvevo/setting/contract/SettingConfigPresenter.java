package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

/**
 * Abstract; subclasses must implement all three setters and pass their view to the base
 * constructor.
 */
public abstract class SettingConfigPresenter extends BaseSettingFrgPresenter<SettingConfigFrgContract.View> {

    protected SettingConfigPresenter(SettingConfigFrgContract.View view) {
        super(view);
    }

    public abstract void setSoundEnabled(boolean enabled);

    public abstract void setNotifyEnabled(boolean enabled);

    public abstract void setPrivacyEnabled(boolean enabled);

}
