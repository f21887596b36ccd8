package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeQRPresenter;

import dagger.MembersInjector;

public final class HomeQRActivityMembersInjector implements MembersInjector<HomeQRActivity> {
  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(
      HomeQRActivity instance, HomeQRPresenter presenter) {
    instance.presenter = presenter;
  }
}
