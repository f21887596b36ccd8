/*
 * Static provider that fetches HomeQAActContract.View from a HomeViewModule and rejects null.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeQAActContract;

import dagger.internal.Preconditions;

public final class HomeQAActViewFactory {
  public static HomeQAActContract.View provideQAActView(HomeViewModule module) {
    HomeQAActContract.View provideQAActView = module.provideQAActView();
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(provideQAActView, "Cannot return null from a non-@Nullable @Provides method");
    return provideQAActView;
  }
}
