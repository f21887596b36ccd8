/*
 * Dagger members injector for LoginInitFragment. Each injectMembers call fetches a presenter from
 * the provider and stores it in the fragment's protected presenter field, which is accessible
 * because both classes live in one package.
 */
package com.cyvevo.login.view.fragment;

import com.cyvevo.login.contract.InitPhoneBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginInitFragmentInjector implements MembersInjector<LoginInitFragment> {

    private final Provider<InitPhoneBasePresenter> presenterProvider;

    public LoginInitFragmentInjector(Provider<InitPhoneBasePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static void injectPresenter(LoginInitFragment instance, InitPhoneBasePresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(LoginInitFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
