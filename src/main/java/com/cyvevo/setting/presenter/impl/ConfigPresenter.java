/*
 * Presenter for the configuration fragment, which handles three switches. Each setter saves 0 when
 * checked and 1 when not into shared preferences, then asks the view to refresh the matching
 * display. The sound switch also sets the global live flag from the saved value.
 */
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
    private SettingConfigFrgContract.View view;

    @Inject
    ConfigPresenter(SettingConfigFrgContract.View view, LifecycleOwner lifecycleOwner) {
        super(view);
        // This separate reference lets the setters call the config view's refresh methods.
        this.view = view;
    }

    @Override
    protected BaseModel createModel() {
        configModel = new ConfigModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return configModel;
    }


    @Override
    public void setStaffSame(boolean isChecked) {
        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveStaffState(isChecked ? 0 : 1);
        view.showStaffState();
    }

    @Override
    public void setWinSplit(boolean isChecked) {
        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveWinState(isChecked ? 0 : 1);
        view.showWinState();
    }

    @Override
    public void setSoundMixing(boolean isChecked) {
        ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveSoundModel(isChecked ? 0 : 1);
        // The flag is read back from preferences after saving. Checked gives 0 and false;
        // unchecked gives 1 and true.
        VariableConfig.LIVE_STATE = ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getSoundModel() == 1;
        view.showSoundTrack();
    }
}
