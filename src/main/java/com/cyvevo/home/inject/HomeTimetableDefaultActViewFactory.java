/*
 * Static provider that obtains HomeTimetableDefaultActContract.View from a HomeViewModule and
 * rejects null.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeTimetableDefaultActContract;

import dagger.internal.Preconditions;

public final class HomeTimetableDefaultActViewFactory {
  public static HomeTimetableDefaultActContract.View provideTimetableDefaultActView(HomeViewModule module) {
    HomeTimetableDefaultActContract.View provideTimetableDefaultActView = module.provideTimetableDefaultActView();
    // Throws NullPointerException with this message at injection time if the module wraps a null
    // view.
    Preconditions.checkNotNull(provideTimetableDefaultActView, "Cannot return null from a non-@Nullable @Provides method");
    return provideTimetableDefaultActView;
  }
}
