/*
 * Model for the user main activity; it adds only an empty init hook to UserModel.
 */
package com.cyvevo.user.model;

import com.cyvevo.api.base.model.manager.DataManager;

public class UserMainActModel extends UserModel {

    public UserMainActModel(DataManager dataManager) {
        super(dataManager);
    }

	public void init() {
	}
}
