/*
 * Static helper that writes an introduce-screen presenter straight into the fragment's presenter
 * field.
 */
package com.cyvevo.user.view.fragment;

import com.cyvevo.user.contract.UserIntroducePresenter;

public final class UserIntroduceFragmentInjector {
    public static void injectPresenter(UserIntroduceFragment instance, UserIntroducePresenter presenter) {
        instance.presenter = presenter;
    }
}
