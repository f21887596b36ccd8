/*
 * Writes the given presenter into the activity's presenter field, replacing any earlier value with
 * no null check.
 */
package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeEvaluateActPresenter;

public final class HomeEvaluateActivityMembersInjector {
  public static void injectPresenter(
      HomeEvaluateActivity instance, HomeEvaluateActPresenter presenter) {
    instance.presenter = presenter;
  }
}
