package com.cyvevo.setting.base.contract;

import com.cyvevo.setting.base.view.BaseSettingIQBActivity;

/**
 * Base for setting activities that act as a presenter's view. It adds nothing to its parent.
 */
public abstract class BaseSettingActContract$View extends BaseSettingIQBActivity {
}
