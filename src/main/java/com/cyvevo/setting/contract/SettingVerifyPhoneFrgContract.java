package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgContract;

public interface SettingVerifyPhoneFrgContract {

    /**
     * Change-phone screen: the current password first, then the new phone and its SMS code.
     */
    abstract class View extends BaseSettingFrgContract.View {

        public abstract String getPhoneNumber();

        public abstract String getPassword();

        public abstract String getVerificationCode();

        /**
         * The password was right: the screen turns into new-phone entry.
         */
        public abstract void showBindPhone();

        /**
         * Starts the code countdown and asks for a code for the typed phone.
         */
        public abstract void sendVerificationCode();
    }
}
