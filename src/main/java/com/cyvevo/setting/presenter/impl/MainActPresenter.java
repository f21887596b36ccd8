/*
 * Presenter for the settings main activity. createModel builds the MainActModel, stores it and
 * runs its init before returning it.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.setting.contract.SettingMainActContract;
import com.cyvevo.setting.contract.SettingMainActPresenter;
import com.cyvevo.setting.model.MainActModel;

import javax.inject.Inject;

public class MainActPresenter extends SettingMainActPresenter {
    private MainActModel mainActModel;

    @Inject
    MainActPresenter(SettingMainActContract.View view) {
        super(view);
    }

    public void initModel() {
        mainActModel.init();
    }

    @Override
    protected MainActModel createModel() {
        mainActModel = new MainActModel(ApiApplication.getApp().getAppComponent().getDataManager());
        // initModel reads the field, so the assignment above must come first, or it throws a
        // NullPointerException.
        initModel();
        return mainActModel;
    }
}
