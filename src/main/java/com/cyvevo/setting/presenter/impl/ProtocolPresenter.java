/*
 * Presenter for the protocol settings fragment; its only job is creating a ProtocolModel from the
 * app-wide DataManager.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.setting.contract.SettingProtocolFrgContract;
import com.cyvevo.setting.contract.SettingProtocolPresenter;
import com.cyvevo.setting.model.ProtocolModel;

import javax.inject.Inject;

public class ProtocolPresenter extends SettingProtocolPresenter {
    private ProtocolModel protocolModel;

    @Inject
    ProtocolPresenter(SettingProtocolFrgContract.View view) {
        super(view);
    }

    @Override
    protected ProtocolModel createModel() {
        // The new model is kept in the field as well as returned.
        protocolModel = new ProtocolModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return protocolModel;
    }
}
