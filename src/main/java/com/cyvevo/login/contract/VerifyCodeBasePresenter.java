package com.cyvevo.login.contract;

import com.cyvevo.login.base.contract.BaseLoginFrgContract;
import com.cyvevo.login.base.contract.BaseLoginFrgPresenter;

/**
 * 验证码表单（忘记密码、绑定手机号）的 presenter：点击事件的调用名对应到具体实现
 */
public abstract class VerifyCodeBasePresenter<T extends BaseLoginFrgContract.View> extends BaseLoginFrgPresenter<T> {

    protected VerifyCodeBasePresenter(T view) {
        super(view);
    }

    /**
     * 输入变化，刷新确认按钮
     */
    public abstract void onNextClick();

    /**
     * 开始倒计时并发送验证码
     */
    public abstract void onEditClick();

    /**
     * 清空输入
     */
    public abstract void onBackClick();

    /**
     * 校验验证码
     */
    public abstract void verifyCode();

    /**
     * 请求验证码
     */
    public abstract void requestCode(String phone);

    public void confirm() {
        verifyCode();
    }

    public void sendVerificationCode() {
        onEditClick();
    }

    public void sendVerificationCode(String phone) {
        requestCode(phone);
    }

    public void clearPhoneNum() {
        onBackClick();
    }

    public void onInputChanged() {
        onNextClick();
    }
}
