package com.cyvevo.login.presenter2;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.login.contract.LoginMainFrgContract;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {

    public static MainPresenter newInstance(LoginMainFrgContract.View view, LifecycleOwner owner) {
        return new MainPresenter(view, owner);
    }
}
