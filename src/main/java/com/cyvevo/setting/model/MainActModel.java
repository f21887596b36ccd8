/*
 * Settings model with an empty init, which MainActPresenter calls right after building it.
 */
package com.cyvevo.setting.model;

import com.cyvevo.api.base.model.manager.DataManager;

public class MainActModel extends SettingModel {

    public MainActModel(DataManager dataManager) {
        super(dataManager);
    }

    public void init() {

    }
}
