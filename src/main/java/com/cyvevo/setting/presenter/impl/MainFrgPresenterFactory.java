/*
 * Dagger Factory for MainFrgPresenter that holds the view, activity and lifecycle owner. get()
 * builds a new presenter from the stored three on each call, and the static helper builds one from
 * its arguments. The private constructor leaves the helper as the only outside route.
 */
package com.cyvevo.setting.presenter.impl;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.setting.contract.SettingMainFrgContract;

import dagger.internal.Factory;

public final class MainFrgPresenterFactory implements Factory<MainFrgPresenter> {

    private final SettingMainFrgContract.View view;
    private final BaseActivity activity;
    private final LifecycleOwner lifecycleOwner;

    private MainFrgPresenterFactory(SettingMainFrgContract.View view, BaseActivity baseActivity, LifecycleOwner lifecycleOwner) {
        this.view = view;
        // The constructor's baseActivity argument is stored as activity and passed on as the
        // presenter's second argument.
        this.activity = baseActivity;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public MainFrgPresenter get() {
        return new MainFrgPresenter(this.view, this.activity, this.lifecycleOwner);
    }

    public static MainFrgPresenter newMainFrgPresenter(SettingMainFrgContract.View view, BaseActivity activity, LifecycleOwner lifecycleOwner) {
        return new MainFrgPresenter(view, activity, lifecycleOwner);
    }
}
