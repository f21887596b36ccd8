/*
 * Static helper that writes the injected presenter into UserMainFragment's protected presenter
 * field.
 */
package com.cyvevo.user.view.fragment;

import com.cyvevo.user.contract.UserMainFrgPresenter;

public final class UserMainFragmentInjector {
    public static void injectPresenter(UserMainFragment instance, UserMainFrgPresenter presenter) {
        instance.presenter = presenter;
    }
}
