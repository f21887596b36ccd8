/*
 * Writes the presenter into the activity's package-private field; this must happen before
 * initData, which uses it.
 */
package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeTimetableSenateActPresenter;

public final class HomeTimetableSenateActivityMembersInjector {
  public static void injectPresenter(
      HomeTimetableSenateActivity instance, HomeTimetableSenateActPresenter presenter) {
    instance.presenter = presenter;
  }
}
