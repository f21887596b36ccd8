package com.cyvevo.home.view.activity;

import dagger.MembersInjector;

import com.cyvevo.home.contract.HomeEvaluateActPresenter;

public final class HomeEvaluateActivityMembersInjector implements MembersInjector<HomeEvaluateActivity> {
  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(
      HomeEvaluateActivity instance, HomeEvaluateActPresenter presenter) {
    instance.presenter = presenter;
  }
}
