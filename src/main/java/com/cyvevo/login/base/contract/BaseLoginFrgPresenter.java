/*
 * Base presenter for login fragments, typed to BaseLoginFrgContract.View and passing the view on
 * to LoginPresenter.
 */
package com.cyvevo.login.base.contract;

import com.cyvevo.login.presenter.LoginPresenter;

public abstract class BaseLoginFrgPresenter<T extends BaseLoginFrgContract.View> extends LoginPresenter<T> {

    protected BaseLoginFrgPresenter(T view) {
        super(view);
    }
}
