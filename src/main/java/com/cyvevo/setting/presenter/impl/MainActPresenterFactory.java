/*
 * Dagger Factory for MainActPresenter. get() and the static helper each create a new presenter.
 * The private constructor leaves the helper as the only outside entry.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.setting.contract.SettingMainActContract;

import dagger.internal.Factory;

public final class MainActPresenterFactory implements Factory<MainActPresenter> {

    private final SettingMainActContract.View view;

    private MainActPresenterFactory(SettingMainActContract.View view) {
        this.view = view;
    }

    @Override
    public MainActPresenter get() {
        return new MainActPresenter(this.view);
    }

    public static MainActPresenter newMainActPresenter(SettingMainActContract.View view) {
        return new MainActPresenter(view);
    }
}
