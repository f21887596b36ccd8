/*
 * Puts a presenter into a SettingReturnFragment: the Provider given at construction is asked once
 * per injectMembers call, and the result goes through injectPresenter into the field.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingReturnFragmentInjector implements MembersInjector<SettingReturnFragment> {
  private final Provider<SettingReturnPresenter> presenterProvider;

  public SettingReturnFragmentInjector(Provider<SettingReturnPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingReturnFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingReturnFragment instance,
      SettingReturnPresenter presenter) {
    // A plain field write, so the fragment sees the presenter as soon as this returns.
    instance.presenter = presenter;
  }
}
