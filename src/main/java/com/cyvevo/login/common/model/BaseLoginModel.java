/*
 * Common model base for the login module; it only forwards the DataManager to BaseModel.
 */
package com.cyvevo.login.common.model;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.model.IModel;
import com.cyvevo.api.base.model.manager.DataManager;

public class BaseLoginModel extends BaseModel implements IModel {

    public BaseLoginModel(DataManager dataManager) {
        super(dataManager);
    }
}
