/*
 * Assigns the presenter argument to the activity's presenter field as is, with no check for null.
 */
package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeMainPresenter;

public final class HomeMainActivityMembersInjector {
  public static void injectPresenter(
      HomeMainActivity instance, HomeMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
