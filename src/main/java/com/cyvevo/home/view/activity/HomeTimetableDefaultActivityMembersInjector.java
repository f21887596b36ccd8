package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeTimetableDefaultActPresenter;

import dagger.MembersInjector;

public final class HomeTimetableDefaultActivityMembersInjector implements MembersInjector<HomeTimetableDefaultActivity> {
  /**
   * Writes the field directly, so it must stay non-private. The activity needs it set before
   * initData.
   */
  public static void injectPresenter(
      HomeTimetableDefaultActivity instance, HomeTimetableDefaultActPresenter presenter) {
    instance.presenter = presenter;
  }
}
