package com.cyvevo.setting.model2;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.setting.model.SettingModel;

public class MainActModel extends SettingModel {

    public MainActModel(DataManager dataManager) {
        super(dataManager);
    }

    public void init() {

    }
}
