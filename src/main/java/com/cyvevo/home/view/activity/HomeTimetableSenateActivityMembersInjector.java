package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeTimetableSenateActPresenter;

import dagger.MembersInjector;

public final class HomeTimetableSenateActivityMembersInjector implements MembersInjector<HomeTimetableSenateActivity> {
  /**
   * Writes the package-private field directly. The activity needs it set before initData.
   */
  public static void injectPresenter(
      HomeTimetableSenateActivity instance, HomeTimetableSenateActPresenter presenter) {
    instance.presenter = presenter;
  }
}
