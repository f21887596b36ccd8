/*
 * Declares a BaseSettingIQBFragment subclass with no members, used as the settings fragment view
 * base.
 */
package com.cyvevo.setting.base.contract;

import com.cyvevo.setting.base.view.BaseSettingIQBFragment;

public interface BaseSettingFrgContract {

    abstract class View extends BaseSettingIQBFragment {
    }
}
