/*
 * Completes a SettingResetFragment's presenter field: injectMembers gets a presenter from the
 * Provider passed to the constructor, and injectPresenter assigns it.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingResetFragmentInjector implements MembersInjector<SettingResetFragment> {
  private final Provider<SettingResetPresenter> presenterProvider;

  public SettingResetFragmentInjector(Provider<SettingResetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingResetFragment instance) {
    // A null instance makes injectPresenter throw NullPointerException when it writes the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingResetFragment instance,
      SettingResetPresenter presenter) {
    instance.presenter = presenter;
  }
}
