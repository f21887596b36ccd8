/*
 * Puts the presenter argument into the activity's presenter field, overwriting the old value with
 * no null check.
 */
package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeQRPresenter;

public final class HomeQRActivityMembersInjector {
  public static void injectPresenter(
      HomeQRActivity instance, HomeQRPresenter presenter) {
    instance.presenter = presenter;
  }
}
