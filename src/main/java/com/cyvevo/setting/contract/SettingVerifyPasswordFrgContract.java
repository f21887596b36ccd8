package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract;

public interface SettingVerifyPasswordFrgContract {

    /**
     * Exposes two password getters and two outcome callbacks for the presenter to drive.
     */
    abstract class View extends BaseSettingFrgContract.View {
        public abstract String getPassword();

        public abstract String getConfirmPassword();

        public abstract void showPasswordError();

        public abstract void showVerifySuccess();
    }
}
