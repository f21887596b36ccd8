/*
 * Narrows the verify-code presenter base so that its view must be a LoginInitFrgContract.View.
 */
package com.cyvevo.login.contract;

/**
 * 绑定手机号页面的 presenter
 */
public abstract class InitPhoneBasePresenter extends VerifyCodeBasePresenter<LoginInitFrgContract.View> {

    protected InitPhoneBasePresenter(LoginInitFrgContract.View view) {
        super(view);
    }
}
