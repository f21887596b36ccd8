/*
 * Declares what a verification-code fragment view must give a presenter: the phone, code and
 * password it typed, plus hooks to start the countdown, refresh the confirm button and clear the
 * inputs. ForgetPwdBasePresenter is typed on this View.
 */
package com.cyvevo.login.contract;

import com.cyvevo.login.base.contract.BaseLoginFrgContract;

public interface LoginForgetFrgContract {

    abstract class View extends BaseLoginFrgContract.View {

        /**
         * 开始验证码倒计时
         */
        public abstract void startCountdown();

        /**
         * 输入的手机号
         */
        public abstract String getPhone();

        /**
         * 验证码
         */
        public abstract String getCode();

        /**
         * 获取密码
         */
        public abstract String getPassword();

        /**
         * 输入变化时刷新确认按钮
         */
        public abstract void updateConfirmButton();

        /**
         * 清空手机号和密码
         */
        public abstract void clearInputs();
    }
}
