package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract$View;

/**
 * Empty subclass whose type selects the reset provider in SettingViewModule.
 */
public abstract class SettingResetFrgContract$View extends BaseSettingFrgContract$View {}
