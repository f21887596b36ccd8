/*
 * Fills a SettingAccountsFragment's presenter field from a Provider: injectMembers fetches one
 * presenter per call and passes it to the static injectPresenter.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingAccountsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAccountsFragmentInjector implements MembersInjector<SettingAccountsFragment> {
  private final Provider<SettingAccountsPresenter> presenterProvider;

  public SettingAccountsFragmentInjector(Provider<SettingAccountsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingAccountsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly and replaces any presenter already there; it can also be called on
   * its own with a chosen presenter.
   */
  public static void injectPresenter(SettingAccountsFragment instance, SettingAccountsPresenter presenter) {
    instance.presenter = presenter;
  }
}
