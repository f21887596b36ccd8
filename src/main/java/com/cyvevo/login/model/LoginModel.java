/*
 * Data access for password login. login posts the request through LoginApi, with HttpRxObservable
 * tying the call to the given LifecycleOwner, and delivers the response to the caller's observer.
 * saveLoginSession takes a response of that same type and writes the returned user details and
 * access token through the SharePreferenceHelper, then marks the user as logged in.
 */
package com.cyvevo.login.model;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observer;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.net.rx.observer.HttpRxObservable;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.base.RequestParameter;
import com.cyvevo.been.login.LoginEntity;
import com.cyvevo.login.api.LoginApi;
import com.cyvevo.login.common.model.BaseLoginModel;

public class LoginModel extends BaseLoginModel {

    public LoginModel(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 密码登录
     */
    public void login(String username, String password, LifecycleOwner lifecycleOwner, Observer<HttpResponseBean<LoginEntity>> observer) {
        // auto false, platform 4, type admin_login and v3 true are the same on every call; only
        // uname and pwd come from the caller.
        RequestParameter requestParams = new RequestParameter();
        requestParams.addBodyParameter("auto", false);
        requestParams.addBodyParameter("platform", 4);
        requestParams.addBodyParameter("pwd", password);
        requestParams.addBodyParameter("type", "admin_login");
        requestParams.addBodyParameter("uname", username);
        requestParams.addBodyParameter("v3", true);
        // Subscribes immediately, and both results and errors reach the caller only through
        // observer.
        HttpRxObservable.getObservable(
                getService(LoginApi.class).login(requestParams.getBodyParams()),
                lifecycleOwner)
                .subscribe(observer);
    }

    /**
     * Every stored field except the password comes from loginEntity.getD(). The saved user name is
     * the server's uname, and the password is the argument as given.
     */
    public void saveLoginSession(HttpResponseBean<LoginEntity> loginEntity, String userName, String password) {
        getSharePreferenceHelper().saveAgoraUid(loginEntity.getD().getAgoraUid());
        getSharePreferenceHelper().saveUserName(loginEntity.getD().getUname());
        getSharePreferenceHelper().savePassword(password);
        getSharePreferenceHelper().saveNickName(loginEntity.getD().getNickname());
        getSharePreferenceHelper().saveIcon(loginEntity.getD().getIcon());
        getSharePreferenceHelper().saveUserId(loginEntity.getD().getUserId());
        getSharePreferenceHelper().saveAccessToken(loginEntity.getD().getAuth());
        // The logged-in flag is set only after all other session fields have been written.
        getSharePreferenceHelper().changeLogin(true);
    }
}
