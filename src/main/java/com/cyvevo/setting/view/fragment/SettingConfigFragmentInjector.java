/*
 * Gives a SettingConfigFragment its presenter: the Provider is kept from construction, and each
 * injectMembers call takes a presenter from it and stores it through injectPresenter.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingConfigFragmentInjector implements MembersInjector<SettingConfigFragment> {
  private final Provider<SettingConfigPresenter> presenterProvider;

  public SettingConfigFragmentInjector(Provider<SettingConfigPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingConfigFragment instance) {
    // get is called again on every injection, so whether repeated injections share one presenter
    // depends on how the Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingConfigFragment instance, SettingConfigPresenter presenter) {
    instance.presenter = presenter;
  }
}
