/*
 * Abstract presenter bound to SettingConfigFrgContract.View: it forwards the view to the base and
 * leaves three boolean setters for a subclass to implement.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

public abstract class SettingConfigPresenter extends BaseSettingFrgPresenter<SettingConfigFrgContract.View> {

    protected SettingConfigPresenter(SettingConfigFrgContract.View view) {
        super(view);
    }

    public abstract void setStaffSame(boolean same);

    /**
     * Same signature as SettingSoundPresenter.setSoundMixing.
     */
    public abstract void setSoundMixing(boolean mixing);

    public abstract void setWinSplit(boolean split);

}
