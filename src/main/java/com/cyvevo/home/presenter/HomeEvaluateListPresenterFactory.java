/*
 * Builds HomeEvaluateListPresenter instances for Dagger. On every call, get() resolves the view
 * and lifecycle owner providers and passes them to newInstance, so each call yields a new
 * presenter.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.home.contract.HomeEvaluateListActContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 此工厂用于创建留言详情界面的实例
 */
public final class HomeEvaluateListPresenterFactory implements Factory<HomeEvaluateListPresenter> {
    private final Provider<HomeEvaluateListActContract.View> viewProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public HomeEvaluateListPresenterFactory(Provider<HomeEvaluateListActContract.View> viewProvider,
            Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.viewProvider = viewProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public HomeEvaluateListPresenter get() {
        return newInstance(viewProvider.get(), lifecycleOwnerProvider.get());
    }

    /**
     * Needed because the presenter's constructor is package-private; code in this package can call
     * it without providers.
     */
    public static HomeEvaluateListPresenter newInstance(HomeEvaluateListActContract.View view, LifecycleOwner lifecycleOwner) {
        return new HomeEvaluateListPresenter(view, lifecycleOwner);
    }
}
