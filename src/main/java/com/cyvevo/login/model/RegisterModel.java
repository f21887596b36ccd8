/*
 * Issues the network calls of account registration: send an SMS code, verify it, and activate the
 * account with a password. Each method builds a RequestParameter, calls LoginApi from getService,
 * wraps the call with the lifecycle owner through HttpRxObservable and subscribes the caller's
 * observer, which is the only way results come back; no state is kept between calls.
 */
package com.cyvevo.login.model;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.login.api.LoginApi;
import com.cyvevo.login.common.model.BaseLoginModel;

public class RegisterModel extends BaseLoginModel {

    public RegisterModel(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode(String phone, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter parameter = new RequestParameter();
        parameter.addQueryParameter("mobile", phone);
        HttpRxObservable.getObservable(
                getService(LoginApi.class).sendSmsCode(parameter.getQueryParams()),
                lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 验证输入的验证码
     */
    public void verifyCode(String phone, String code, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter requestParameter = new RequestParameter();
        // Code and phone go as query parameters under the keys code and mobile, the same shape as
        // the forgot-password model's verification request.
        requestParameter.addQueryParameter("code", code);
        requestParameter.addQueryParameter("mobile", phone);
        HttpRxObservable.getObservable(
                        getService(LoginApi.class).verifySmsCode(requestParameter.getQueryParams()),
                        lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * 注册
     */
    public void register(String phone, String password, LifecycleOwner lifecycleOwner, HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter requestParameter = new RequestParameter();
        // Registration sends pwd and mobile in the body to activateAccount; unlike a password
        // reset, no modifiedAt timestamp is added.
        requestParameter.addBodyParameter("pwd", password);
        requestParameter.addBodyParameter("mobile", phone);
        HttpRxObservable.getObservable(
                        getService(LoginApi.class).activateAccount(requestParameter.getBodyParams()),
                        lifecycleOwner)
                .subscribe(observer);
    }
}
