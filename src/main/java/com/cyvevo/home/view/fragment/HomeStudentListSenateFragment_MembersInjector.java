package com.cyvevo.home.view.fragment;

import com.cyvevo.home.contract.HomeStudentListSenateFrgPresenter;

import dagger.MembersInjector;

public final class HomeStudentListSenateFragment_MembersInjector
  implements MembersInjector<HomeStudentListSenateFragment>
{
  /**
   * This writes the field directly. The fragment reads presenter in getPresenter and
   * initOnClicked.
   */
  public static void injectFragment(HomeStudentListSenateFragment fragment, HomeStudentListSenateFrgPresenter presenter)
  {
    fragment.presenter = presenter;
  }
}
