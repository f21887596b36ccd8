package com.cyvevo.setting.model2;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.setting.model.SettingModel;

public class ProtocolModel extends SettingModel {

    public ProtocolModel(DataManager dataManager) {
        super(dataManager);
    }
}
