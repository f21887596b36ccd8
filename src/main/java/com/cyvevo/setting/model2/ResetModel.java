package com.cyvevo.setting.model2;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.setting.model.SettingModel;

public class ResetModel extends SettingModel {

    public ResetModel(DataManager dataManager) {
        super(dataManager);
    }
}
