package com.cyvevo.setting.base.contract;

import com.cyvevo.setting.base.view.BaseSettingIQBFragment;

/**
 * Base for setting fragments that act as a presenter's view. It adds nothing to its parent.
 */
public abstract class BaseSettingFrgContract$View extends BaseSettingIQBFragment {
}
