/*
 * Binds each contract presenter type to its concrete class. Anything that asks for
 * PlayerActContract.Presenter or PlayerFrgContract.Presenter then receives the concrete presenter.
 */
package com.cyvevo.player.di.module;

import com.cyvevo.player.contract.PlayerActContract;
import com.cyvevo.player.contract.PlayerFrgContract;
import com.cyvevo.player.presenter.PlayerPresenterAct;
import com.cyvevo.player.presenter.PlayerPresenterFrg;

import dagger.Binds;
import dagger.Module;

/**
 * UI层组件 PlayerPresenterModule,提供相关依赖
 */
@Module
public abstract class PlayerPresenterModule {

    @Binds
    abstract PlayerActContract.Presenter playerPresenterAct(PlayerPresenterAct playerPresenterAct);

    @Binds
    abstract PlayerFrgContract.Presenter playerPresenterFrg(PlayerPresenterFrg playerPresenterFrg);

}
