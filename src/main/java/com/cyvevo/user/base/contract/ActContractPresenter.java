/*
 * Presenter base bound to BaseUserActContract.View; the constructor just hands the view to
 * BaseContractPresenter.
 */
package com.cyvevo.user.base.contract;

import com.cyvevo.user.presenter.BaseContractPresenter;

public abstract class ActContractPresenter<T extends BaseUserActContract.View> extends BaseContractPresenter<T> {
    protected ActContractPresenter(T view) {
        super(view);
    }
}
