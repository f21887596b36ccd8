/*
 * Static helper that builds an ActPresenter from the given login view.
 */
package com.cyvevo.login.presenter;

import com.cyvevo.login.contract.LoginActContract;


public final class ActPresenter_Factory {

    public static ActPresenter newInstance(LoginActContract.View view) {
        return new ActPresenter(view);
    }
}
