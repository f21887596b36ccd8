/*
 * Builds HomeEvaluatePresenter instances for Dagger. On each call, get() asks the view and
 * lifecycle owner providers for values and forwards them to newInstance, whose argument order
 * matches the presenter's package-private constructor.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.home.contract.HomeEvaluateActContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 此工厂用于创建评语设置界面的实例
 */
public final class HomeEvaluatePresenterFactory implements Factory<HomeEvaluatePresenter> {
    /**
     * Kept as providers rather than values so that each get() receives whatever the graph supplies
     * at that moment.
     */
    private final Provider<HomeEvaluateActContract.View> viewProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    public HomeEvaluatePresenterFactory(Provider<HomeEvaluateActContract.View> viewProvider,
            Provider<LifecycleOwner> lifecycleOwnerProvider) {
        this.viewProvider = viewProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public HomeEvaluatePresenter get() {
        return newInstance(viewProvider.get(), lifecycleOwnerProvider.get());
    }

    public static HomeEvaluatePresenter newInstance(HomeEvaluateActContract.View view, LifecycleOwner lifecycleOwner) {
        return new HomeEvaluatePresenter(view, lifecycleOwner);
    }
}
