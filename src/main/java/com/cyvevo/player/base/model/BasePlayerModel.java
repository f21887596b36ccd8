/*
 * Player-module model that hands its DataManager to BaseModel and adds nothing else.
 */
package com.cyvevo.player.base.model;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.model.IModel;
import com.cyvevo.api.base.model.manager.DataManager;

public class BasePlayerModel extends BaseModel implements IModel {
    public BasePlayerModel(DataManager dataManager) {
        super(dataManager);
    }
}
