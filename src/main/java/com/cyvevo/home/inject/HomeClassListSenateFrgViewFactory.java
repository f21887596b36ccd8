/*
 * Static provider that fetches HomeClassListSenateFrgContract.View from a HomeViewModule and
 * throws instead of returning null.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeClassListSenateFrgContract;

import dagger.internal.Preconditions;

public final class HomeClassListSenateFrgViewFactory {
  public static HomeClassListSenateFrgContract.View provideClassListSenateFrgView(HomeViewModule module) {
    HomeClassListSenateFrgContract.View provideClassListSenateFrgView = module.provideClassListSenateFrgView();
    // A view of the wrong type has already failed inside the module with ClassCastException before
    // this check.
    Preconditions.checkNotNull(provideClassListSenateFrgView, "Cannot return null from a non-@Nullable @Provides method");
    return provideClassListSenateFrgView;
  }
}
