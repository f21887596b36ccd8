/*
 * Static provider that fetches HomeTimetableSenateActContract.View from a HomeViewModule and
 * rejects null.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeTimetableSenateActContract;

import dagger.internal.Preconditions;

public final class HomeTimetableSenateActViewFactory {
  public static HomeTimetableSenateActContract.View provideTimetableSenateActView(HomeViewModule module) {
    HomeTimetableSenateActContract.View provideTimetableSenateActView = module.provideTimetableSenateActView();
    // Throws NullPointerException with this message if the module's cast yields null.
    Preconditions.checkNotNull(provideTimetableSenateActView, "Cannot return null from a non-@Nullable @Provides method");
    return provideTimetableSenateActView;
  }
}
