/*
 * Hands a ready presenter to the home main fragment by assigning its presenter field.
 */
package com.cyvevo.home.view.fragment;

import com.cyvevo.home.contract.HomeMainFrgPresenter;

public final class HomeMainFragment_MembersInjector {
  public static void injectFragment(HomeMainFragment fragment, HomeMainFrgPresenter presenter)
  {
    fragment.presenter = presenter;
  }
}
