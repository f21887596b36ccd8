package com.cyvevo.setting.presenter.impl;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.setting.contract.SettingConfigFrgContract;
import com.cyvevo.setting.contract.SettingConfigPresenter;
import com.cyvevo.setting.model.ConfigModel;

import javax.inject.Inject;

public class ConfigPresenter extends SettingConfigPresenter {
    private ConfigModel configModel;
    private SettingConfigFrgContract.View view3;

    @Inject
    ConfigPresenter(SettingConfigFrgContract.View view, LifecycleOwner lifecycleOwner) {
        super(view);
        view3 = view;
    }

    @Override
    protected BaseModel createModel() {
        configModel = new ConfigModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return configModel;
    }


    @Override
    public void setSoundEnabled(boolean isChecked) {
        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveStaffState(isChecked ? 0 : 1);
        view3.showSoundEnabled();
    }

    @Override
    public void setPrivacyEnabled(boolean isChecked) {
        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveWinState(isChecked ? 0 : 1);
        view3.showPrivacyEnabled();
    }

    @Override
    public void setNotifyEnabled(boolean isChecked) {
        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveSoundModel(isChecked ? 0 : 1);
        VariableConfig.LIVE_STATE = ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getSoundModel() == 1;
        view3.showNotifyEnabled();
    }
}
