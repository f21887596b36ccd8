/*
 * Gives SettingVerifyPasswordFragment its presenter, typed as SettingVerifyPhonePresenter:
 * injectMembers takes one from the stored Provider, and injectPresenter writes it into the
 * fragment's field.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingVerifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingVerifyPasswordFragmentInjector implements MembersInjector<SettingVerifyPasswordFragment> {
  private final Provider<SettingVerifyPhonePresenter> presenterProvider;

  public SettingVerifyPasswordFragmentInjector(Provider<SettingVerifyPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingVerifyPasswordFragment instance) {
    // initOnClicked passes on whatever presenter this leaves in the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingVerifyPasswordFragment instance,
      SettingVerifyPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
