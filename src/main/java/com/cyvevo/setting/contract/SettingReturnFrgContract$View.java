package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract$View;

/**
 * Feedback screen: one of three types and a text of up to 100 characters.
 */
public abstract class SettingReturnFrgContract$View extends BaseSettingFrgContract$View {

    public abstract void updateContentCount(int count);

    public abstract String getContent();

    /**
     * The selected type's text, "" when none is selected.
     */
    public abstract String getSelectedType();

    public abstract void selectSuggestType();

    public abstract void selectSoftwareType();

    public abstract void selectOtherType();
}
