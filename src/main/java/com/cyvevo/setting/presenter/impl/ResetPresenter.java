/*
 * Presenter for the reset settings fragment; it only builds a ResetModel from the app-wide
 * DataManager.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.setting.contract.SettingResetFrgContract;
import com.cyvevo.setting.contract.SettingResetPresenter;
import com.cyvevo.setting.model.ResetModel;

import javax.inject.Inject;

public class ResetPresenter extends SettingResetPresenter {
    private ResetModel resetModel;

    @Inject
    ResetPresenter(SettingResetFrgContract.View view) {
        super(view);
    }

    @Override
    protected ResetModel createModel() {
        // The model is stored in the field and returned as well.
        resetModel = new ResetModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return resetModel;
    }
}
