package com.cyvevo.login.presenter2;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.login.contract.LoginInitFrgContract;

import dagger.internal.Factory;

public final class InitPhonePresenter_Factory implements Factory<InitPhonePresenter> {

    public static InitPhonePresenter newInstance(LoginInitFrgContract.View view, LifecycleOwner owner, BaseActivity activity) {
        return new InitPhonePresenter(view, owner, activity);
    }
}
