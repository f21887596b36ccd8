package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingActContract$View;

/**
 * Extends BaseSettingActContract$View rather than the Frg base the others use.
 */
public abstract class SettingMainActContract$View extends BaseSettingActContract$View {}
