/*
 * Sets the presenter field of a SettingSoundFragment: injectMembers takes a SettingSoundPresenter
 * from the stored Provider, and injectPresenter writes it.
 */
package com.cyvevo.setting.view.fragment;

import com.cyvevo.setting.contract.SettingSoundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSoundFragmentInjector implements MembersInjector<SettingSoundFragment> {
  private final Provider<SettingSoundPresenter> presenterProvider;

  public SettingSoundFragmentInjector(Provider<SettingSoundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingSoundFragment instance) {
    // Called with a null instance, the field write in injectPresenter throws NullPointerException.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingSoundFragment instance,
      SettingSoundPresenter presenter) {
    instance.presenter = presenter;
  }
}
