/*
 * Abstract presenter for the main login fragment: subclasses react to login clicks and input
 * changes and clear the inputs, and the view is handed up to the base presenter.
 */
package com.cyvevo.login.contract;

import com.cyvevo.login.base.contract.BaseLoginFrgPresenter;

public abstract class LoginMainPresenter extends BaseLoginFrgPresenter<LoginMainFrgContract.View> {
    protected LoginMainPresenter(LoginMainFrgContract.View view) {
        super(view);
    }

    /**
     * 登录点击
     */
    public abstract void onLoginClick();

    /**
     * 输入变化
     */
    public abstract void onInputChanged();

    /**
     * 清空输入
     */
    public abstract void clearInputs();
}
