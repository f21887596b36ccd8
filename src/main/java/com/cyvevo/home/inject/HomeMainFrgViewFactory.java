/*
 * Static provider that fetches HomeMainFrgContract.View from a HomeViewModule and rejects null.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeMainFrgContract;

import dagger.internal.Preconditions;

public final class HomeMainFrgViewFactory {
  public static HomeMainFrgContract.View provideMainFrgView(HomeViewModule module) {
    HomeMainFrgContract.View provideMainFrgView = module.provideMainFrgView();
    // Throws NullPointerException here when the wrapped view is null.
    Preconditions.checkNotNull(provideMainFrgView, "Cannot return null from a non-@Nullable @Provides method");
    return provideMainFrgView;
  }
}
