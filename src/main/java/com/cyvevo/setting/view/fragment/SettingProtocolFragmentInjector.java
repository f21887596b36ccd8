/*
 * Injects the presenter into a SettingProtocolFragment by taking one from the held Provider in
 * injectMembers and handing it to injectPresenter, which sets the field.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingProtocolFragmentInjector implements MembersInjector<SettingProtocolFragment> {
  private final Provider<SettingProtocolPresenter> presenterProvider;

  public SettingProtocolFragmentInjector(Provider<SettingProtocolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingProtocolFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingProtocolFragment instance,
      SettingProtocolPresenter presenter) {
    // A later call overwrites the earlier presenter; neither the instance nor the value is checked
    // here.
    instance.presenter = presenter;
  }
}
