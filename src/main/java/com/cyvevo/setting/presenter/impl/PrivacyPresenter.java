/*
 * Presenter for the privacy settings fragment; it only builds a PrivacyModel from the app-wide
 * DataManager.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.setting.contract.SettingPrivacyFrgContract;
import com.cyvevo.setting.contract.SettingPrivacyPresenter;
import com.cyvevo.setting.model.PrivacyModel;

import javax.inject.Inject;

public class PrivacyPresenter extends SettingPrivacyPresenter {
    private PrivacyModel privacyModel;

    @Inject
    PrivacyPresenter(SettingPrivacyFrgContract.View view) {
        super(view);
    }

    @Override
    protected PrivacyModel createModel() {
        // The model is stored in the field and also returned.
        privacyModel = new PrivacyModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return privacyModel;
    }
}
