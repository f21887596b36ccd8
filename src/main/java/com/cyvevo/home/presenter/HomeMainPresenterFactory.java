/*
 * Builds HomeMainPresenter instances for Dagger. Each get() call resolves the view and lifecycle
 * owner providers and passes them, in that order, to newInstance, which constructs a new
 * presenter.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.home.contract.HomeMainActContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 此工厂用于创建主界面的实例
 */
public final class HomeMainPresenterFactory implements Factory<HomeMainPresenter> {
    private final Provider<HomeMainActContract.View> viewProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public HomeMainPresenterFactory(Provider<HomeMainActContract.View> viewProvider,
            Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.viewProvider = viewProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public HomeMainPresenter get() {
        return newInstance(viewProvider.get(), lifecycleOwnerProvider.get());
    }

    /**
     * Static, so callers holding both dependencies can build a presenter without a factory
     * instance.
     */
    public static HomeMainPresenter newInstance(HomeMainActContract.View view, LifecycleOwner lifecycleOwner) {
        return new HomeMainPresenter(view, lifecycleOwner);
    }
}
