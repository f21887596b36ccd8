/*
 * Abstract presenter typed to SettingVerifyPasswordFrgContract.View; a subclass supplies four
 * request methods, and only sendSmsCode takes an argument, the phone string.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

public abstract class SettingVerifyPasswordPresenter extends BaseSettingFrgPresenter<SettingVerifyPasswordFrgContract.View> {

    protected SettingVerifyPasswordPresenter(SettingVerifyPasswordFrgContract.View view) {
        super(view);
    }

    public abstract void sendSmsCode(String phone);

    public abstract void sendResetRequest();

    public abstract void sendVerifyCode();

    public abstract void verifySmsCode();
}
