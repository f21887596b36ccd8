/*
 * Static provider that returns the module's view as HomeMainActContract.View, rejecting null.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeMainActContract;

import dagger.internal.Preconditions;

public final class HomeMainActViewFactory {
  public static HomeMainActContract.View provideMainActView(HomeViewModule module) {
    HomeMainActContract.View provideMainActView = module.provideMainActView();
    // Throws NullPointerException with this message if the module was given a null view.
    Preconditions.checkNotNull(provideMainActView, "Cannot return null from a non-@Nullable @Provides method");
    return provideMainActView;
  }
}
