package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract$View;

/**
 * Concrete views must implement showUserInfo, and single inheritance applies.
 */
public abstract class SettingMainFrgContract$View extends BaseSettingFrgContract$View {

    public abstract void showUserInfo();

}
