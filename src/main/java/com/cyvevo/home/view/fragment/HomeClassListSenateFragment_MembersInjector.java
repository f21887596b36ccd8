/*
 * Hands a ready presenter to the senate class-list fragment by writing its package-visible
 * presenter field.
 */
package com.cyvevo.home.view.fragment;

import com.cyvevo.home.contract.HomeClassListSenateFrgPresenter;

public final class HomeClassListSenateFragment_MembersInjector {
  public static void injectFragment(HomeClassListSenateFragment fragment, HomeClassListSenateFrgPresenter presenter)
  {
    fragment.presenter = presenter;
  }
}
