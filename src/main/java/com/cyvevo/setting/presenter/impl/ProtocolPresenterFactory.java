/*
 * Dagger Factory for ProtocolPresenter. get() and the static helper each build a fresh presenter.
 * Because the constructor is private, outside code can only use the helper.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.setting.contract.SettingProtocolFrgContract;

import dagger.internal.Factory;

public final class ProtocolPresenterFactory implements Factory<ProtocolPresenter> {

    private final SettingProtocolFrgContract.View view;

    private ProtocolPresenterFactory(SettingProtocolFrgContract.View view) {
        this.view = view;
    }

    @Override
    public ProtocolPresenter get() {
        return new ProtocolPresenter(this.view);
    }

    public static ProtocolPresenter newProtocolPresenter(SettingProtocolFrgContract.View view) {
        return new ProtocolPresenter(view);
    }
}
