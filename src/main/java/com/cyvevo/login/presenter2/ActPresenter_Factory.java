package com.cyvevo.login.presenter2;

import com.cyvevo.login.contract.LoginActContract;

import dagger.internal.Factory;

public final class ActPresenter_Factory implements Factory<ActPresenter> {

    /**
     * Same package, so it can reach the package-private constructor.
     */
    public static ActPresenter newInstance(LoginActContract.View view) {
        return new ActPresenter(view);
    }
}
