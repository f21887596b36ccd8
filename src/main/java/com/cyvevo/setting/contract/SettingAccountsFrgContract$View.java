package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract$View;

/**
 * An abstract class, so a view extending it cannot extend sibling contracts.
 */
public abstract class SettingAccountsFrgContract$View extends BaseSettingFrgContract$View {}
