/*
 * Dagger members injector for LoginActivity. Each injectMembers call takes one presenter from the
 * provider and writes it straight into the activity's protected presenter field, which is
 * reachable because both classes share a package.
 */
package com.cyvevo.login.view.activity;

import com.cyvevo.login.contract.LoginActPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {

    private final Provider<LoginActPresenter> presenterProvider;

    public LoginActivityInjector(Provider<LoginActPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static void injectPresenter(LoginActivity instance, LoginActPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
