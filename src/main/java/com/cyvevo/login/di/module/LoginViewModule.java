/*
 * Holds one login view and hands it out as whichever contract view a presenter asks for. Each
 * provide method casts the same stored object, so the view passed to the constructor must
 * implement the contract of every presenter built from this module.
 */
package com.cyvevo.login.di.module;

import com.cyvevo.login.base.view.LoginView;
import com.cyvevo.login.contract.LoginActContract;
import com.cyvevo.login.contract.LoginForgetFrgContract;
import com.cyvevo.login.contract.LoginInitFrgContract;
import com.cyvevo.login.contract.LoginMainFrgContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginViewModule {
    private LoginView view;

    public LoginViewModule(LoginView view) {
        this.view = view;
    }

    @Provides
    LoginActContract.View provideActView() {
        // A view that does not implement LoginActContract.View throws ClassCastException here,
        // while its presenter is being built.
        return (LoginActContract.View) view;
    }

    @Provides
    LoginForgetFrgContract.View provideForgetView() {
        return (LoginForgetFrgContract.View) view;
    }

    @Provides
    LoginMainFrgContract.View provideMainView() {
        return (LoginMainFrgContract.View) view;
    }

    @Provides
    LoginInitFrgContract.View provideInitView() {
        return (LoginInitFrgContract.View) view;
    }
}
