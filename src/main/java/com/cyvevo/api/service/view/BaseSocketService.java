/*
 * A service that configures and opens the long-lived socket connection through a
 * BaseSocketServicePresenter, passing it credentials read from shared preferences.
 */
package com.cyvevo.api.service.view;

import android.content.Intent;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.baseservice.view.BaseService;
import com.cyvevo.api.service.presenter.BaseSocketServicePresenter;

public class BaseSocketService extends BaseService<IBaseSocketServiceUI, BaseSocketServicePresenter> implements IBaseSocketServiceUI {

    @Override
    protected void initConfig(Intent intent) {
        // The config is a query string of the stored user ID as clientId, the access token as auth
        // and a fixed type of 2, for example clientId=7&auth=abc&type=2.
        getPresenter().initConfig("clientId=" + ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getUserID() + "&auth=" + ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getAccessToken()+"&type=2");
    }

    @Override
    protected void initData() {
        getPresenter().connect();
    }

    @Override
    public BaseSocketServicePresenter createPresenter() {
        // Unlike the download service, the presenter is given getServiceContext() rather than this
        // service.
        return new BaseSocketServicePresenter(getServiceContext());
    }
}
