package com.cyvevo.login.contract;

import com.cyvevo.login.base.contract.BaseLoginFrgContract;

public interface LoginMainFrgContract {

    /**
     * 登录主页面：presenter 调用的名字对应到页面的实现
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

        public String getPhone() {
            return getPhoneNum();
        }

        /**
         * 账号不存在
         */
        public void showNoUserError() {
            showPhoneError();
        }

        /**
         * 其他登录错误：清除账号、密码行上的错误标记
         */
        public void showLoginError() {
            clearErrors();
        }

        /**
         * 输入变化：清除错误标记并刷新登录按钮
         */
        public void navigateToRegister() {
            clearErrors();
            updateLoginButton();
        }

        public void release() {
            clearInputs();
        }
    }
}
