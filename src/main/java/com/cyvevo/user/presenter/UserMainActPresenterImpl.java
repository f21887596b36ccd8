/*
 * Builds the main activity's model from the application's data manager and initialises it within
 * createModel, so the model is already initialised when it is returned.
 */
package com.cyvevo.user.presenter;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.user.contract.UserMainActPresenter;
import com.cyvevo.user.contract.UserMainActContract;
import com.cyvevo.user.model.UserMainActModel;

import javax.inject.Inject;

public class UserMainActPresenterImpl extends UserMainActPresenter {
	
	private UserMainActModel model;
	
	@Inject
	UserMainActPresenterImpl(UserMainActContract.View view) {
		super(view);
	}
	
	/**
	 * method：创建model 并初始化
	 * return：model
	 */
	@Override
	protected UserMainActModel createModel() {
		model = new UserMainActModel(ApiApplication.getApp().getAppComponent().getDataManager());
		// This must come after the assignment above, because initModel calls model.init().
		initModel();
		return model;
	}
	
	/**
	 * method：初始化model
	 */
	public void initModel() {
		// Until createModel has assigned model, this throws NullPointerException.
		model.init();
	}
}
