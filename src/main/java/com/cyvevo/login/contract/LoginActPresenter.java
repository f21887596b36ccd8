/*
 * Abstract presenter for the login activity, typed to LoginActContract.View, which it passes to
 * its base.
 */
package com.cyvevo.login.contract;

import com.cyvevo.login.base.contract.BaseLoginActPresenter;

public abstract class LoginActPresenter extends BaseLoginActPresenter<LoginActContract.View> {

    protected LoginActPresenter(LoginActContract.View view) {
        super(view);
    }
}
