package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract;

public interface SettingVerifyPasswordFrgContract {

    /**
     * Exposes two password getters and two outcome callbacks for the presenter to drive.
     */
    abstract class View extends BaseSettingFrgContract.View {
        public abstract String getCodeOrPasswordAgain();

        public abstract String getPhoneOrPassword();

        public abstract void showNewPasswordEntry();

        public abstract void sendVerificationCode();
    }
}
