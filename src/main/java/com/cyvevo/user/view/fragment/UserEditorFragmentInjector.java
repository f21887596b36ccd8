/*
 * Gives injection code a static way to set the editor fragment's presenter field directly.
 */
package com.cyvevo.user.view.fragment;

import com.cyvevo.user.contract.UserEditorPresenter;

public final class UserEditorFragmentInjector {

    public static void injectPresenter(UserEditorFragment instance, UserEditorPresenter presenter) {
        instance.presenter = presenter;
    }
}
