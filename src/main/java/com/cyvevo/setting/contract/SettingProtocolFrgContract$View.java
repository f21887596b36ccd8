package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract$View;

/**
 * No members of its own; the type alone keys the Dagger binding.
 */
public abstract class SettingProtocolFrgContract$View extends BaseSettingFrgContract$View {}
