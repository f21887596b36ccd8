/*
 * Declares the settings activity view base, adding nothing to BaseSettingIQBActivity.
 */
package com.cyvevo.setting.base.contract;

import com.cyvevo.setting.base.view.BaseSettingIQBActivity;

public interface BaseSettingActContract {

    abstract class View extends BaseSettingIQBActivity {
    }
}
