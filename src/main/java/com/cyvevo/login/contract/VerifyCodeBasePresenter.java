/*
 * Abstract presenter for verification-code forms. It is generic over any login fragment view, so
 * the forget-password and phone-binding presenters share one set of operations: reacting to input
 * changes, sending or requesting a code for a phone, clearing inputs and checking the code.
 */
package com.cyvevo.login.contract;

import com.cyvevo.login.base.contract.BaseLoginFrgContract;
import com.cyvevo.login.base.contract.BaseLoginFrgPresenter;

/**
 * 验证码表单（忘记密码、绑定手机号）的 presenter
 */
public abstract class VerifyCodeBasePresenter<T extends BaseLoginFrgContract.View> extends BaseLoginFrgPresenter<T> {

    protected VerifyCodeBasePresenter(T view) {
        super(view);
    }

    /**
     * 输入变化，刷新确认按钮
     */
    public abstract void onInputChanged();

    /**
     * 开始倒计时并发送验证码
     */
    public abstract void sendVerificationCode();

    /**
     * 清空输入
     */
    public abstract void clearInputs();

    /**
     * 校验验证码
     */
    public abstract void verifyCode();

    /**
     * 请求验证码
     */
    public abstract void requestCode(String phone);
}
