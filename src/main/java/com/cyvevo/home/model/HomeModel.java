/*
 * Home model that adds nothing to BaseModel; its only constructor passes the DataManager straight
 * to the superclass.
 */
package com.cyvevo.home.model;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.model.IModel;
import com.cyvevo.api.base.model.manager.DataManager;

/**
 * 首页model
 */

public class HomeModel extends BaseModel implements IModel {

    public HomeModel(DataManager mDataManager) {
        super(mDataManager);
    }

}
