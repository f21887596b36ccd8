package com.cyvevo.setting.model2;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.setting.model.SettingModel;

public class AccountModel extends SettingModel {

    public AccountModel(DataManager dataManager) {
        super(dataManager);
    }
}
