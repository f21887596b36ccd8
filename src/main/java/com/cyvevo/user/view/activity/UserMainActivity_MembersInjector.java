/*
 * Dagger members injector for UserMainActivity: injectMembers pulls one presenter from the
 * provider per call and writes it into the activity's protected field.
 */
package com.cyvevo.user.view.activity;

import com.cyvevo.user.contract.UserMainActPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMainActivity_MembersInjector implements MembersInjector<UserMainActivity> {
  private final Provider<UserMainActPresenter> presenterProvider;

  public UserMainActivity_MembersInjector(
      Provider<UserMainActPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserMainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so callers can assign a presenter without an injector; the direct assignment needs the
   * field to be visible in this package.
   */
  public static void injectPresenter(UserMainActivity instance,
      UserMainActPresenter presenter) {
    instance.presenter = presenter;
  }
}
