/*
 * Dagger Factory for PrivacyPresenter. get() and the static helper each create a new presenter per
 * call. With a private constructor, the helper is the only outside entry.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.setting.contract.SettingPrivacyFrgContract;

import dagger.internal.Factory;

public final class PrivacyPresenterFactory implements Factory<PrivacyPresenter> {

    private final SettingPrivacyFrgContract.View view;

    private PrivacyPresenterFactory(SettingPrivacyFrgContract.View view) {
        this.view = view;
    }

    @Override
    public PrivacyPresenter get() {
        return new PrivacyPresenter(this.view);
    }

    public static PrivacyPresenter newPrivacyPresenter(SettingPrivacyFrgContract.View view) {
        return new PrivacyPresenter(view);
    }
}
