/*
 * Stores the sound-mix choice in preferences and mirrors it in a global flag.
 */
package com.cyvevo.setting.model;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.constants.VariableConfig;

public class SoundSwitchModel extends SettingModel {

    public SoundSwitchModel(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 选择语音播报
     */
    public void setSoundMixing(boolean isCheck) {
        // Checked saves 0 and unchecked saves 1, so the flag below is true exactly when 1 is
        // saved.
        getSharePreferenceHelper().saveSoundModel(isCheck ? 0 : 1);
        VariableConfig.LIVE_STATE = !isCheck; // as PlayerActivity reads it: soundModel == 1

    }
}
