package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeMsgActPresenter;

import dagger.MembersInjector;

public final class HomeMsgActivityMembersInjector implements MembersInjector<HomeMsgActivity> {
  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(
      HomeMsgActivity instance, HomeMsgActPresenter presenter) {
    instance.presenter = presenter;
  }
}
