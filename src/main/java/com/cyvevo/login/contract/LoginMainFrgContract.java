/*
 * Declares the main login fragment's view: the phone number and password a presenter reads,
 * separate phone and password error displays with one call that clears both, and a login-button
 * refresh.
 */
package com.cyvevo.login.contract;

import com.cyvevo.login.base.contract.BaseLoginFrgContract;

public interface LoginMainFrgContract {

    /**
     * 登录主页面
     */
    abstract class View extends BaseLoginFrgContract.View {

        /**
         * 清空输入
         */
        public abstract void clearInputs();

        public abstract String getPhoneNum();

        public abstract String getPassword();

        public abstract void showPasswordError();

        public abstract void showPhoneError();

        public abstract void clearErrors();

        public abstract void updateLoginButton();
    }
}
