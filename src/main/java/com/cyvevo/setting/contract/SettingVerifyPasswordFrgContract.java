package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract;

public interface SettingVerifyPasswordFrgContract {

    /**
     * Exposes the two input fields (phone, then new password; code, then the password again) and two
     * steps for the presenter to drive.
     */
    abstract class View extends BaseSettingFrgContract.View {
        public abstract String getCodeOrPasswordAgain();

        public abstract String getPhoneOrPassword();

        public abstract void showNewPasswordEntry();

        public abstract void sendVerificationCode();
    }
}
