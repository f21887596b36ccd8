/*
 * Dagger Factory for ConfigPresenter that holds the view and lifecycle owner it passes on. get()
 * builds a new presenter from the stored pair on each call, and the static helper builds one from
 * its arguments. Because the constructor is private, only the helper is usable from outside.
 */
package com.cyvevo.setting.presenter.impl;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.setting.contract.SettingConfigFrgContract;

import dagger.internal.Factory;

public final class ConfigPresenterFactory implements Factory<ConfigPresenter> {

    private final SettingConfigFrgContract.View view;
    private final LifecycleOwner lifecycleOwner;

    private ConfigPresenterFactory(SettingConfigFrgContract.View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public ConfigPresenter get() {
        return new ConfigPresenter(this.view,this.lifecycleOwner );
    }

    public static ConfigPresenter newConfigPresenter(SettingConfigFrgContract.View view,LifecycleOwner lifecycleOwner ) {
        return new ConfigPresenter(view, lifecycleOwner);
    }
}
