/*
 * Sets the presenter on a SettingMainFragment: injectMembers pulls a presenter from the stored
 * Provider and injectPresenter writes it to the fragment's field.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMainFragmentInjector implements MembersInjector<SettingMainFragment> {
  private final Provider<SettingMainPresenter> presenterProvider;

  public SettingMainFragmentInjector(Provider<SettingMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingMainFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a presenter can be written without a Provider; a null presenter is stored as
   * given.
   */
  public static void injectPresenter(SettingMainFragment instance, SettingMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
