/*
 * Abstract presenter typed to SettingVerifyPhoneFrgContract.View; it shares sendSmsCode,
 * sendVerifyCode and verifySmsCode with the password variant but has checkPassword where that one
 * has sendResetRequest.
 */
package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

public abstract class SettingVerifyPhonePresenter extends BaseSettingFrgPresenter<SettingVerifyPhoneFrgContract.View> {

    protected SettingVerifyPhonePresenter(SettingVerifyPhoneFrgContract.View view) {
        super(view);
    }

    public abstract void sendSmsCode(String phone);

    public abstract void sendVerifyCode();

    public abstract void checkPassword();

    public abstract void verifySmsCode();
}
