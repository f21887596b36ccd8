/*
 * Account-security data access: it reads the stored password from shared preferences and starts
 * the mobile-change and SMS requests through SettingApi. Each request is wrapped by
 * HttpRxObservable with the caller's LifecycleOwner and then subscribed to the given observer.
 * Results therefore arrive through that observer, and no method returns them.
 */
package com.cyvevo.setting.model;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.setting.api.SettingApi;

public class AccountSecurityModel extends SettingModel {

    public AccountSecurityModel(DataManager dataManager) {
        super(dataManager);
    }

    public String getPassword() {
        return getSharePreferenceHelper().getPassword();
    }

    /**
     * 更换手机号
     */
    public void changeMobile(String mobile, LifecycleOwner lifecycleOwner, final HttpRxObserver<HttpResponseBean> observer) {
        // The new mobile number is placed in the URL path, not in a query or body.
        HttpRxObservable.getObservable(getService(SettingApi.class).changeMobile(mobile), lifecycleOwner).subscribe(observer);
    }
    /**
     * 发送短信
     */
    public void sendSmsCode(String phone, LifecycleOwner lifecycleOwner, final HttpRxObserver<HttpResponseBean> observer) {
        RequestParameter body = new RequestParameter();
        body.addQueryParameter("mobile", phone);
        // The query map built here holds just the mobile entry.
        HttpRxObservable.getObservable(getService(SettingApi.class).sendSmsCode(body.getQueryParams()), lifecycleOwner).subscribe(observer);
    }

    /**
     * 校验验证码
     */
    public void verifySmsCode(String phone, String authCode, LifecycleOwner lifecycleOwner, final HttpRxObserver<HttpResponseBean> observer) {
        // The entered code and the mobile number go into one query map for the verify GET, so both
        // travel together in a single request.
        RequestParameter body = new RequestParameter();
        body.addQueryParameter("code", authCode);
        body.addQueryParameter("mobile", phone);
        HttpRxObservable.getObservable(getService(SettingApi.class).verifySmsCode(body.getQueryParams()), lifecycleOwner).subscribe(observer);
    }
}
