/*
 * Model for the user module that adds nothing to BaseModel beyond passing on the DataManager.
 */
package com.cyvevo.user.model;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.model.IModel;
import com.cyvevo.api.base.model.manager.DataManager;

public class UserModel extends BaseModel implements IModel {
    public UserModel(DataManager mDataManager) {
        super(mDataManager);
    }
}
