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
     * 注册点击
     */
    public abstract void onRegisterClick();

    /**
     * 资源清理
     */
    public abstract void cleanup();
}
