/*
 * Presenter for the account settings fragment; its only work is building an AccountModel from the
 * app-wide DataManager.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.setting.contract.SettingAccountsFrgContract;
import com.cyvevo.setting.contract.SettingAccountsPresenter;
import com.cyvevo.setting.model.AccountModel;

import javax.inject.Inject;

public class AccountPresenter extends SettingAccountsPresenter {
    private AccountModel accountModel;

    @Inject
    AccountPresenter(SettingAccountsFrgContract.View view) {
        super(view);
    }

    @Override
    protected AccountModel createModel() {
        // The model is kept in a field as well as returned.
        accountModel = new AccountModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return accountModel;
    }
}
