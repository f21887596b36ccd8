/*
 * Presenter base for user-module views. The constructor calls createModel once, and destroy, which
 * subclasses cannot override, runs the private release step.
 */
package com.cyvevo.user.presenter;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.presenter.BasePresenter;
import com.cyvevo.user.base.view.BaseUserView;

public abstract class BaseContractPresenter<T extends BaseUserView> implements BasePresenter {

    protected BaseContractPresenter(T view) {
        createModel();
    }

    protected abstract BaseModel createModel();

    /**
     * 各个业务的presenter销毁时的操作
     */
    @Override
    public final void destroy() {
        releaseResources();
    }

    private void releaseResources() {

    }
}
