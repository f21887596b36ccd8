/*
 * Declares the sound settings view, adding nothing to the fragment base.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract;

public interface SettingSoundFrgContract {

    abstract class View extends BaseSettingFrgContract.View {}
}
