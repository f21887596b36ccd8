/*
 * Dagger Factory for ResetPresenter. get() and the static helper each build a new presenter. The
 * private constructor leaves the helper as the only outside entry.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.setting.contract.SettingResetFrgContract;

import dagger.internal.Factory;

public final class ResetPresenterFactory implements Factory<ResetPresenter> {

    private final SettingResetFrgContract.View view;

    private ResetPresenterFactory(SettingResetFrgContract.View view) {
        this.view = view;
    }

    @Override
    public ResetPresenter get() {
        return new ResetPresenter(this.view);
    }

    public static ResetPresenter newResetPresenter(SettingResetFrgContract.View view) {
        return new ResetPresenter(view);
    }
}
