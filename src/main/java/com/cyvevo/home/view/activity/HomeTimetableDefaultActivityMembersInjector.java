/*
 * Sets the activity's presenter field. initData uses that field at once, so this must run before
 * initData.
 */
package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeTimetableDefaultActPresenter;

public final class HomeTimetableDefaultActivityMembersInjector {
  public static void injectPresenter(
      HomeTimetableDefaultActivity instance, HomeTimetableDefaultActPresenter presenter) {
    instance.presenter = presenter;
  }
}
