/*
 * Narrows the verify-code presenter base so that its view must be a LoginForgetFrgContract.View.
 */
package com.cyvevo.login.contract;

/**
 * 忘记密码页面的 presenter
 */
public abstract class ForgetPwdBasePresenter extends VerifyCodeBasePresenter<LoginForgetFrgContract.View> {

    protected ForgetPwdBasePresenter(LoginForgetFrgContract.View view) {
        super(view);
    }
}
