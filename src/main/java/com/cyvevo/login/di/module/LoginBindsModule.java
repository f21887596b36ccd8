/*
 * Declares which concrete presenter answers each abstract presenter type: ActPresenter for
 * LoginActPresenter, MainPresenter for LoginMainPresenter, ForgetPwdPresenter for
 * ForgetPwdBasePresenter and InitPhonePresenter for InitPhoneBasePresenter, so a request for the
 * abstract type receives the concrete instance as is.
 */
package com.cyvevo.login.di.module;

import com.cyvevo.login.contract.ForgetPwdBasePresenter;
import com.cyvevo.login.contract.InitPhoneBasePresenter;
import com.cyvevo.login.contract.LoginActPresenter;
import com.cyvevo.login.contract.LoginMainPresenter;
import com.cyvevo.login.presenter.ActPresenter;
import com.cyvevo.login.presenter.ForgetPwdPresenter;
import com.cyvevo.login.presenter.InitPhonePresenter;
import com.cyvevo.login.presenter.MainPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginBindsModule {
    @Binds
    abstract LoginActPresenter bindActPresenter(ActPresenter implement);

    @Binds
    abstract LoginMainPresenter bindMainPresenter(MainPresenter implement);

    @Binds
    abstract ForgetPwdBasePresenter bindForgetPresenter(ForgetPwdPresenter implement);

    @Binds
    abstract InitPhoneBasePresenter bindInitPresenter(InitPhonePresenter implement);
}
