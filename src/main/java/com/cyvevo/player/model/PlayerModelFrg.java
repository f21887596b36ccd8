/*
 * A model that only forwards its DataManager to BasePlayerModel; its init method has an empty
 * body.
 */
package com.cyvevo.player.model;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.player.base.model.BasePlayerModel;

public class PlayerModelFrg extends BasePlayerModel {

    public PlayerModelFrg(DataManager dataManager) {
        super(dataManager);
    }


    public void init() {

    }

}
