/*
 * A concrete model that gets its context, services and helpers through the DataManager it wraps.
 */
package com.cyvevo.api.base.model;

import com.cyvevo.api.base.model.manager.BaseDataManager;
import com.cyvevo.api.base.model.manager.DataManager;

public class BaseModel extends BaseDataManager implements IModel {
    public BaseModel(DataManager mDataManager) {
        super(mDataManager);
    }


}
