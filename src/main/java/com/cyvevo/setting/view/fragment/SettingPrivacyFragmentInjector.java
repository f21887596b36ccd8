/*
 * Supplies the presenter of a SettingPrivacyFragment: the constructor keeps a Provider,
 * injectMembers asks it for a presenter, and injectPresenter assigns that to the fragment.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingPrivacyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPrivacyFragmentInjector implements MembersInjector<SettingPrivacyFragment> {
  private final Provider<SettingPrivacyPresenter> presenterProvider;

  public SettingPrivacyFragmentInjector(Provider<SettingPrivacyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingPrivacyFragment instance) {
    // The provider is queried on every call rather than once at construction, so each injected
    // fragment gets whatever get returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingPrivacyFragment instance,
      SettingPrivacyPresenter presenter) {
    instance.presenter = presenter;
  }
}
