/*
 * Base presenter for login activities, typed to BaseLoginActContract.View and passing the view on
 * to LoginPresenter.
 */
package com.cyvevo.login.base.contract;

import com.cyvevo.login.presenter.LoginPresenter;

public abstract class BaseLoginActPresenter<T extends BaseLoginActContract.View>  extends LoginPresenter<T> {

    protected BaseLoginActPresenter(T view) {
        super(view);
    }
}
