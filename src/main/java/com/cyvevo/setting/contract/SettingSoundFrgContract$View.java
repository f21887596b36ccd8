package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract$View;

/**
 * No extra methods; only its class identity matters for injection.
 */
public abstract class SettingSoundFrgContract$View extends BaseSettingFrgContract$View {}
