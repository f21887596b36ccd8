/*
 * Static provider that obtains HomeEvaluateListActContract.View from a HomeViewModule, refusing
 * null.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeEvaluateListActContract;

import dagger.internal.Preconditions;

public final class HomeEvaluateListViewFactory {
  public static HomeEvaluateListActContract.View provideEvaluateListView(HomeViewModule module) {
    HomeEvaluateListActContract.View provideEvaluateListView = module.provideEvaluateListView();
    // The check turns a null view into an immediate NullPointerException at injection time.
    Preconditions.checkNotNull(provideEvaluateListView, "Cannot return null from a non-@Nullable @Provides method");
    return provideEvaluateListView;
  }
}
