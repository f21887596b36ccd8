/*
 * Static provider that asks a HomeViewModule for its view as HomeClassListDefaultFrgContract.View
 * and rejects a null result.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeClassListDefaultFrgContract;

import dagger.internal.Preconditions;

public final class HomeClassListDefaultFrgViewFactory {
  public static HomeClassListDefaultFrgContract.View provideClassListDefaultFrgView(HomeViewModule module) {
    HomeClassListDefaultFrgContract.View provideClassListDefaultFrgView = module.provideClassListDefaultFrgView();
    // A null arrives only if the module wraps a null view; checkNotNull then throws
    // NullPointerException with this message.
    Preconditions.checkNotNull(provideClassListDefaultFrgView, "Cannot return null from a non-@Nullable @Provides method");
    return provideClassListDefaultFrgView;
  }
}
