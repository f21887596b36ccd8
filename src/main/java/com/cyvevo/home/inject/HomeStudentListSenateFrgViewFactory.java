/*
 * Static provider that asks a HomeViewModule for HomeStudentListSenateFrgContract.View and rejects
 * a null result.
 */
package com.cyvevo.home.inject;

import com.cyvevo.home.contract.HomeStudentListSenateFrgContract;

import dagger.internal.Preconditions;

public final class HomeStudentListSenateFrgViewFactory {
  public static HomeStudentListSenateFrgContract.View provideStudentListSenateFrgView(HomeViewModule module) {
    HomeStudentListSenateFrgContract.View provideStudentListSenateFrgView = module.provideStudentListSenateFrgView();
    // Null arrives only from a null wrapped view; a view of the wrong type has already thrown
    // ClassCastException in the module.
    Preconditions.checkNotNull(provideStudentListSenateFrgView, "Cannot return null from a non-@Nullable @Provides method");
    return provideStudentListSenateFrgView;
  }
}
