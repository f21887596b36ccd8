/*
 * Login model built on BaseLoginModel, taking only a DataManager that it passes to the base.
 */
package com.cyvevo.login.model;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.login.common.model.BaseLoginModel;

public class InitModel extends BaseLoginModel {
    public InitModel(DataManager dataManager) {
        super(dataManager);
    }

    public void init() {
    }
}
