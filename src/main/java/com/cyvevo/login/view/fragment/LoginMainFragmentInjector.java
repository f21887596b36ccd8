/*
 * Dagger members injector for LoginMainFragment. Each injectMembers call gets a presenter from the
 * provider and writes it into the fragment's protected presenter field, which is reachable because
 * the two classes share a package.
 */
package com.cyvevo.login.view.fragment;

import com.cyvevo.login.contract.LoginMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainFragmentInjector implements MembersInjector<LoginMainFragment> {

    private final Provider<LoginMainPresenter> presenterProvider;

    public LoginMainFragmentInjector(Provider<LoginMainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static void injectPresenter(LoginMainFragment instance, LoginMainPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(LoginMainFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
