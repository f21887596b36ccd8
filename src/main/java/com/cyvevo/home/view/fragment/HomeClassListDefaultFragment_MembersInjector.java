/*
 * Hands a ready presenter to the default class-list fragment by writing its package-visible
 * presenter field.
 */
package com.cyvevo.home.view.fragment;

import com.cyvevo.home.contract.HomeClassListDefaultFrgPresenter;

public final class HomeClassListDefaultFragment_MembersInjector {
  public static void injectFragment(HomeClassListDefaultFragment fragment, HomeClassListDefaultFrgPresenter presenter)
  {
    fragment.presenter = presenter;
  }
}
