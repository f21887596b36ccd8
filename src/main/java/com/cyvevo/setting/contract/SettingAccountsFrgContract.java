/*
 * Declares the accounts settings view, adding nothing to the fragment base.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract;

public interface SettingAccountsFrgContract {

    abstract class View extends BaseSettingFrgContract.View {}
}
