/*
 * Builds HomeClassListSenateFrgPresenter instances for Dagger from a view provider and a lifecycle
 * owner provider. Every get() call asks both providers again and passes the results to
 * newInstance, which calls the constructor with the view first and the lifecycle owner second.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.home.contract.HomeClassListSenateFrgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 此工厂用于创建班卡 or 学籍ViewPager界面的实例
 */
public final class HomeClassListSenateFrgPresenterFactory implements Factory<HomeClassListSenateFrgPresenter> {
    private final Provider<HomeClassListSenateFrgContract.View> viewProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public HomeClassListSenateFrgPresenterFactory(Provider<HomeClassListSenateFrgContract.View> viewProvider,
            Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.viewProvider = viewProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public HomeClassListSenateFrgPresenter get() {
        return newInstance(viewProvider.get(), lifecycleOwnerProvider.get());
    }

    /**
     * Static, so code that already holds both dependencies can build a presenter without the
     * providers.
     */
    public static HomeClassListSenateFrgPresenter newInstance(HomeClassListSenateFrgContract.View view, LifecycleOwner lifecycleOwner) {
        return new HomeClassListSenateFrgPresenter(view, lifecycleOwner);
    }
}
