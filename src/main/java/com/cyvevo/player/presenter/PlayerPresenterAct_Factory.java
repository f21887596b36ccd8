/*
 * Supplies PlayerPresenterAct through Dagger's Factory interface. An instance holds a view
 * provider and a lifecycle-owner provider. create wraps the two providers, while
 * newPlayerPresenterAct builds a presenter from values that are passed in directly.
 */
package com.cyvevo.player.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.player.contract.PlayerActContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerPresenterAct_Factory implements Factory<PlayerPresenterAct> {
    private final Provider<PlayerActContract.View> viewProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public PlayerPresenterAct_Factory(Provider<PlayerActContract.View> viewProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.viewProvider = viewProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    public static PlayerPresenterAct_Factory create(Provider<PlayerActContract.View> viewProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
        return new PlayerPresenterAct_Factory(viewProvider, lifecycleOwnerProvider);
    }

    public static PlayerPresenterAct newPlayerPresenterAct(PlayerActContract.View view, LifecycleOwner lifecycleOwner) {
        return new PlayerPresenterAct(view, lifecycleOwner);
    }

    @Override
    public PlayerPresenterAct get() {
        // Each call pulls fresh values from both providers and builds a new presenter, which
        // registers itself with EventBus again.
        return new PlayerPresenterAct(viewProvider.get(), lifecycleOwnerProvider.get());
    }
}
