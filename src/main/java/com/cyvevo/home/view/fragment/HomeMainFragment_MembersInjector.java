package com.cyvevo.home.view.fragment;

import com.cyvevo.home.contract.HomeMainFrgPresenter;

import dagger.MembersInjector;

public final class HomeMainFragment_MembersInjector
  implements MembersInjector<HomeMainFragment>
{
  /**
   * This writes the field directly, so presenter must be visible within this package.
   */
  public static void injectFragment(HomeMainFragment fragment, HomeMainFrgPresenter presenter)
  {
    fragment.presenter = presenter;
  }
}
