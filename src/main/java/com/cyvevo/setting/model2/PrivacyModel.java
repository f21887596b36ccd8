package com.cyvevo.setting.model2;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.setting.model.SettingModel;

public class PrivacyModel extends SettingModel {

    public PrivacyModel(DataManager dataManager) {
        super(dataManager);
    }
}
