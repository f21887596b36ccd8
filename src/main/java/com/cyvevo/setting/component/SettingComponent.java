/*
 * Declares the injection entry points for the settings screens: one method for the main activity
 * and one for each of ten setting fragments, each filling that screen's presenter. It depends on
 * ActivityComponent for parent-provided values and lists SettingViewModule and
 * SettingPresenterModule as its modules, under BusinessScope.
 */
package com.cyvevo.setting.component;

import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.api.dagger.scope.BusinessScope;
import com.cyvevo.setting.di.SettingPresenterModule;
import com.cyvevo.setting.di.SettingViewModule;
import com.cyvevo.setting.view.activity.SettingMainActivity;
import com.cyvevo.setting.view.fragment.SettingAccountsFragment;
import com.cyvevo.setting.view.fragment.SettingConfigFragment;
import com.cyvevo.setting.view.fragment.SettingMainFragment;
import com.cyvevo.setting.view.fragment.SettingPrivacyFragment;
import com.cyvevo.setting.view.fragment.SettingProtocolFragment;
import com.cyvevo.setting.view.fragment.SettingResetFragment;
import com.cyvevo.setting.view.fragment.SettingReturnFragment;
import com.cyvevo.setting.view.fragment.SettingSoundFragment;
import com.cyvevo.setting.view.fragment.SettingVerifyPasswordFragment;
import com.cyvevo.setting.view.fragment.SettingVerifyPhoneFragment;

import dagger.Component;

@BusinessScope
@Component(dependencies = {ActivityComponent.class}, modules = {SettingViewModule.class, SettingPresenterModule.class})
public interface SettingComponent {
    // Each method takes the concrete screen type, so a screen must be passed to its own method; a
    // base type would not match.
    void injectAccountsFragment(SettingAccountsFragment fragment);

    void injectConfigFragment(SettingConfigFragment fragment);

    // The activity entry point; every other method takes a fragment.
    void injectMainActivity(SettingMainActivity activity);

    void injectMainFragment(SettingMainFragment fragment);

    void injectPrivacyFragment(SettingPrivacyFragment fragment);

    void injectProtocolFragment(SettingProtocolFragment fragment);

    void injectResetFragment(SettingResetFragment fragment);

    void injectReturnFragment(SettingReturnFragment fragment);

    void injectSoundFragment(SettingSoundFragment fragment);

    void injectVerifyPasswordFragment(SettingVerifyPasswordFragment fragment);

    void injectVerifyPhoneFragment(SettingVerifyPhoneFragment fragment);
}
