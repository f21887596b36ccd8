/*
 * Stores the given presenter in the activity's presenter field, overwriting whatever was there
 * before, with no null check.
 */
package com.cyvevo.home.view.activity;

import com.cyvevo.home.contract.HomeEvaluateListActPresenter;

public final class HomeEvaluateListActivityMembersInjector {
  public static void injectPresenter(
      HomeEvaluateListActivity instance, HomeEvaluateListActPresenter presenter) {
    instance.presenter = presenter;
  }
}
