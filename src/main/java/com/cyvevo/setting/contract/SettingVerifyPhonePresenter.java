package com.cyvevo.setting.contract;

import com.cyvevo.setting.base.contract.BaseSettingFrgPresenter;

/**
 * Same shape as SettingVerifyPasswordPresenter: verify, send, and success and failure callbacks,
 * here around a phone check.
 */
public abstract class SettingVerifyPhonePresenter extends BaseSettingFrgPresenter<SettingVerifyPhoneFrgContract.View> {

    protected SettingVerifyPhonePresenter(SettingVerifyPhoneFrgContract.View view) {
        super(view);
    }

    public abstract void verifyPhone(String verifyCode);

    public abstract void sendVerifyCode();

    public abstract void onVerifySuccess();

    public abstract void onVerifyFailed();
}
