/*
 * Holds a single BaseSettingView and hands it out under eleven view contract types, with one
 * @Provides method per contract and each method only casting the same object. Every view factory
 * in this package calls one of these methods. A cast succeeds only when the stored object
 * implements the requested interface, so a mismatch throws ClassCastException when that type is
 * injected. A null view passes every cast and is then rejected by the calling factory's null
 * check.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.base.view.BaseSettingView;
import com.cyvevo.setting.contract.SettingAccountsFrgContract;
import com.cyvevo.setting.contract.SettingConfigFrgContract;
import com.cyvevo.setting.contract.SettingMainActContract;
import com.cyvevo.setting.contract.SettingMainFrgContract;
import com.cyvevo.setting.contract.SettingPrivacyFrgContract;
import com.cyvevo.setting.contract.SettingProtocolFrgContract;
import com.cyvevo.setting.contract.SettingResetFrgContract;
import com.cyvevo.setting.contract.SettingReturnFrgContract;
import com.cyvevo.setting.contract.SettingSoundFrgContract;
import com.cyvevo.setting.contract.SettingVerifyPasswordFrgContract;
import com.cyvevo.setting.contract.SettingVerifyPhoneFrgContract;

import dagger.Module;
import dagger.Provides;

/** Provides the one settings view under whichever view contract is requested. */
@Module
public class SettingViewModule {

    /**
     * Set once by the constructor and read by every provide method; one module instance serves
     * exactly one view.
     */
    private BaseSettingView view;

    /**
     * Pass the concrete view that implements every contract a component will ask this module for;
     * no check happens here.
     */
    public SettingViewModule(BaseSettingView view) {
        this.view = view;
    }

    @Provides
    SettingAccountsFrgContract.View provideAccountsView() {
        return (SettingAccountsFrgContract.View)view;
    }


    /**
     * The contract types differ, but the body is the same unchecked cast as in the other methods.
     */
    @Provides
    SettingMainActContract.View provideMainActView() {
        return (SettingMainActContract.View)view;
    }

    @Provides
    SettingConfigFrgContract.View provideConfigView() {
        return (SettingConfigFrgContract.View)view;
    }

    @Provides
    SettingMainFrgContract.View provideMainFrgView() {
        return (SettingMainFrgContract.View)view;
    }

    @Provides
    SettingPrivacyFrgContract.View providePrivacyView() {
        return (SettingPrivacyFrgContract.View)view;
    }

    @Provides
    SettingProtocolFrgContract.View provideProtocolView() {
        return (SettingProtocolFrgContract.View)view;
    }

    @Provides
    SettingResetFrgContract.View provideResetView() {
        return (SettingResetFrgContract.View)view;
    }

    @Provides
    SettingReturnFrgContract.View provideReturnView() {
        return (SettingReturnFrgContract.View) view;
    }

    @Provides
    SettingSoundFrgContract.View provideSoundView() {
        return (SettingSoundFrgContract.View) view;
    }

    @Provides
    SettingVerifyPhoneFrgContract.View provideVerifyPhoneView() {
        return (SettingVerifyPhoneFrgContract.View) view;
    }

    @Provides
    SettingVerifyPasswordFrgContract.View provideVerifyPasswordView() {
        return (SettingVerifyPasswordFrgContract.View) view;
    }
}
