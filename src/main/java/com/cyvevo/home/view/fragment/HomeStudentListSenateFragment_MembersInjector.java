/*
 * Hands a ready presenter to the senate student-list fragment by assigning its presenter field.
 */
package com.cyvevo.home.view.fragment;

import com.cyvevo.home.contract.HomeStudentListSenateFrgPresenter;

public final class HomeStudentListSenateFragment_MembersInjector {
  public static void injectFragment(HomeStudentListSenateFragment fragment, HomeStudentListSenateFrgPresenter presenter)
  {
    fragment.presenter = presenter;
  }
}
