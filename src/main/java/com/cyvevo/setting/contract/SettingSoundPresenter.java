package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

/**
 * Declares setSoundMixing alone; the view is passed unchanged to the base.
 */
public abstract class SettingSoundPresenter extends BaseSettingFrgPresenter<SettingSoundFrgContract.View> {

    protected SettingSoundPresenter(SettingSoundFrgContract.View view) {
        super(view);
    }

    public abstract void setSoundMixing(boolean mixing);

}
