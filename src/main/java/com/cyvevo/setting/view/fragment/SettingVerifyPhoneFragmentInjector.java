/*
 * Fills SettingVerifyPhoneFragment's presenter with a SettingVerifyPasswordPresenter:
 * injectMembers gets one from the held Provider, and injectPresenter stores it in the field.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingVerifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingVerifyPhoneFragmentInjector implements MembersInjector<SettingVerifyPhoneFragment> {
  private final Provider<SettingVerifyPasswordPresenter> presenterProvider;

  public SettingVerifyPhoneFragmentInjector(Provider<SettingVerifyPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingVerifyPhoneFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingVerifyPhoneFragment instance,
      SettingVerifyPasswordPresenter presenter) {
    // A plain assignment with no null check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
