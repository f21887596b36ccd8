/*
 * Static provider that returns the module's view as HomeEvaluateActContract.View, never null.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeEvaluateActContract;

import dagger.internal.Preconditions;

public final class HomeEvaluateActViewFactory {
  public static HomeEvaluateActContract.View provideEvaluateActView(HomeViewModule module) {
    HomeEvaluateActContract.View provideEvaluateActView = module.provideEvaluateActView();
    // Throws NullPointerException with this message when the module's view is null.
    Preconditions.checkNotNull(provideEvaluateActView, "Cannot return null from a non-@Nullable @Provides method");
    return provideEvaluateActView;
  }
}
