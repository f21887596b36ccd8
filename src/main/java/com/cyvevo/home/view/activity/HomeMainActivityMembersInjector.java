package com.cyvevo.home.view.activity;

import dagger.MembersInjector;

import com.cyvevo.home.contract.HomeMainPresenter;

public final class HomeMainActivityMembersInjector implements MembersInjector<HomeMainActivity> {
  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(
      HomeMainActivity instance, HomeMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
