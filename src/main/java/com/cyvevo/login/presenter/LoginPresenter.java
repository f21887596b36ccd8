/*
 * Base for login presenters. The constructor stores the view and calls createModel. destroy runs
 * cleanup and then clears the view, so the presenter no longer holds the screen.
 */
package com.cyvevo.login.presenter;

import androidx.annotation.StringRes;

import com.cyvevo.api.base.model.BaseModel;
import com.cyvevo.api.base.presenter.BasePresenter;
import com.cyvevo.login.base.view.LoginView;

public abstract class LoginPresenter<T extends LoginView> implements BasePresenter {

    protected T view;

    protected String getStringById(@StringRes int resId) {
        return view.getString(resId);
    }

    /**
     * createModel runs inside this constructor, before any subclass field initialisers run, and
     * its return value is not kept here.
     */
    protected LoginPresenter(T view) {
        this.view = view;
        //创建功能属性
        createModel();
    }

    /**
     * 创建对应功能的model
     */
    protected abstract BaseModel createModel();


    /**
     * Declared final so no subclass can skip clearing the view. After destroy, getStringById
     * cannot be used because view is null.
     */
    @Override
    public final void destroy() {
        cleanup();
        //最后置空view
        this.view = null;
    }

    private void cleanup() {
    }
}
