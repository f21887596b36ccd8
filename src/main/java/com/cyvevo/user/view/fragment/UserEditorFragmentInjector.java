package com.cyvevo.user.view.fragment;

import com.cyvevo.user.contract.UserEditorPresenter;

import dagger.MembersInjector;

public final class UserEditorFragmentInjector implements MembersInjector<UserEditorFragment> {

    /**
     * Writes the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(UserEditorFragment instance, UserEditorPresenter presenter) {
        instance.presenter = presenter;
    }
}
