/*
 * Dagger members injector for LoginForgetFragment. Each injectMembers call takes a presenter from
 * the provider and assigns it to the fragment's protected presenter field, which is reachable
 * because both classes are in the same package.
 */
package com.cyvevo.login.view.fragment;

import com.cyvevo.login.contract.ForgetPwdBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginForgetFragmentInjector implements MembersInjector<LoginForgetFragment> {

    private final Provider<ForgetPwdBasePresenter> presenterProvider;

    public LoginForgetFragmentInjector(Provider<ForgetPwdBasePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static void injectPresenter(LoginForgetFragment instance, ForgetPwdBasePresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(LoginForgetFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
