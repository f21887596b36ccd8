package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

/**
 * Settings main screen: log out, update check, speed test, lesson length.
 */
public abstract class SettingMainPresenter extends BaseSettingFrgPresenter<SettingMainFrgContract.View> {

    protected SettingMainPresenter(SettingMainFrgContract.View view) {
        super(view);
    }

    public abstract void logout();

    public abstract void checkUpdate();

    public abstract void startSpeedTest();

    public abstract void showCourseLenPicker();
}
