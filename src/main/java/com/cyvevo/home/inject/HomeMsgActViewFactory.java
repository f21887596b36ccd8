/*
 * Static provider that returns the module's view typed as HomeMsgActContract.View, never null.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeMsgActContract;

import dagger.internal.Preconditions;

public final class HomeMsgActViewFactory {
  public static HomeMsgActContract.View provideMsgActView(HomeViewModule module) {
    HomeMsgActContract.View provideMsgActView = module.provideMsgActView();
    // Throws NullPointerException with this message if the result is null.
    Preconditions.checkNotNull(provideMsgActView, "Cannot return null from a non-@Nullable @Provides method");
    return provideMsgActView;
  }
}
