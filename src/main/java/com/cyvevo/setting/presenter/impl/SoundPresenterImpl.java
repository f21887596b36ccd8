/*
 * Passes the sound-mixing switch straight to a SoundSwitchModel, which createModel builds from the
 * app's data manager and stores, so setSoundMixing relies on createModel having run.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.setting.contract.SettingSoundFrgContract;
import com.cyvevo.setting.contract.SettingSoundPresenter;
import com.cyvevo.setting.model.SoundSwitchModel;

import javax.inject.Inject;

/**
 * 声音管理页面Presenter
 */

public class SoundPresenterImpl extends SettingSoundPresenter {

    private SoundSwitchModel model;

    @Inject
    SoundPresenterImpl(SettingSoundFrgContract.View view) {
        super(view);
    }

    @Override
    public void setSoundMixing(boolean mixing) {
        // The view is not updated here.
        model.setSoundMixing(mixing);
    }

    @Override
    protected SoundSwitchModel createModel() {
        model = new SoundSwitchModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
