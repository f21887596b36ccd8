package com.cyvevo.login.model;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.model.IModel;
import com.cyvevo.api.base.model.manager.DataManager;

/**
 * Holds no logic of its own; it only passes the DataManager to BaseModel.
 */
public class LoginModel extends BaseModel implements IModel {

    public LoginModel(DataManager dataManager) {
        super(dataManager);
    }
}
