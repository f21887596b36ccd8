/*
 * Supplies PlayerPresenterFrg through Dagger's Factory interface. get() builds a new presenter
 * from the view provider's current value on every call. create wraps a provider, and
 * newPlayerPresenterFrg builds one from a given view.
 */
package com.cyvevo.player.presenter;

import com.cyvevo.player.contract.PlayerFrgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPresenterFrg_Factory implements Factory<PlayerPresenterFrg> {
    private final Provider<PlayerFrgContract.View> viewProvider;

    public PlayerPresenterFrg_Factory(Provider<PlayerFrgContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static PlayerPresenterFrg_Factory create(Provider<PlayerFrgContract.View> viewProvider) {
        return new PlayerPresenterFrg_Factory(viewProvider);
    }

    public static PlayerPresenterFrg newPlayerPresenterFrg(PlayerFrgContract.View view) {
        return new PlayerPresenterFrg(view);
    }

    @Override
    public PlayerPresenterFrg get() {
        return new PlayerPresenterFrg(viewProvider.get());
    }
}
