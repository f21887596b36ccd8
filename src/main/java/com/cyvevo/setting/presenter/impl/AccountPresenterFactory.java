/*
 * Dagger Factory for AccountPresenter. get() and the static helper each build a new presenter.
 * Since the constructor is private, outside code can only use the static helper.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.setting.contract.SettingAccountsFrgContract;

import dagger.internal.Factory;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {

    private final SettingAccountsFrgContract.View view;

    private AccountPresenterFactory(SettingAccountsFrgContract.View view) {
        this.view = view;
    }

    @Override
    public AccountPresenter get() {
        return new AccountPresenter(this.view);
    }

    public static AccountPresenter newAccountPresenter(SettingAccountsFrgContract.View view) {
        return new AccountPresenter(view);
    }
}
