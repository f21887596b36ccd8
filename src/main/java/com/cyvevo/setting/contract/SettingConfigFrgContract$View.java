package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract$View;

/**
 * Abstract class; a view extending it cannot also extend another contract.
 */
public abstract class SettingConfigFrgContract$View extends BaseSettingFrgContract$View {

    public abstract void showSoundEnabled();

    public abstract void showNotifyEnabled();

    public abstract void showPrivacyEnabled();

}
