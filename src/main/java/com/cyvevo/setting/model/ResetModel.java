/*
 * A settings model that adds nothing to SettingModel beyond passing the DataManager up.
 */
package com.cyvevo.setting.model;

import com.cyvevo.api.base.model.manager.DataManager;

public class ResetModel extends SettingModel {

    public ResetModel(DataManager dataManager) {
        super(dataManager);
    }
}
