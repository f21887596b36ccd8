/*
 * Presenter base bound to BaseUserFrgContract.View; the constructor just hands the view to
 * BaseContractPresenter.
 */
package com.cyvevo.user.base.contract;

import com.cyvevo.user.presenter.BaseContractPresenter;

public abstract class FrgContractPresenter<T extends BaseUserFrgContract.View> extends BaseContractPresenter<T> {
    protected FrgContractPresenter(T view) {
        super(view);
    }
}
