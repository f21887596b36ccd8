/*
 * Copies the given presenter into the activity's presenter field, replacing any previous value
 * without checks.
 */
package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeMsgActPresenter;

public final class HomeMsgActivityMembersInjector {
  public static void injectPresenter(
      HomeMsgActivity instance, HomeMsgActPresenter presenter) {
    instance.presenter = presenter;
  }
}
