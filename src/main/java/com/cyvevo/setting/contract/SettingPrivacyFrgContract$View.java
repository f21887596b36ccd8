package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract$View;

/**
 * Adds nothing to its base; it exists as a distinct injection type.
 */
public abstract class SettingPrivacyFrgContract$View extends BaseSettingFrgContract$View {}
