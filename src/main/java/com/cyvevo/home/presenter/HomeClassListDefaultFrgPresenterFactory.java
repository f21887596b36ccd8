/*
 * Builds HomeClassListDefaultFrgPresenter instances for Dagger from three providers: the view, the
 * lifecycle owner and the activity. On every call, get() pulls a fresh value from each provider
 * and hands all three to newInstance. newInstance is the only place here that calls the
 * constructor, so a change to that constructor only needs the provider fields and newInstance
 * updated.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.home.contract.HomeClassListDefaultFrgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 此工厂用于创建默认ViewPager界面的实例
 */
public final class HomeClassListDefaultFrgPresenterFactory implements Factory<HomeClassListDefaultFrgPresenter> {
    /**
     * Each provider is resolved only when get() runs, not when the factory is built.
     */
    private final Provider<HomeClassListDefaultFrgContract.View> viewProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<BaseActivity> activityProvider;

    public HomeClassListDefaultFrgPresenterFactory(Provider<HomeClassListDefaultFrgContract.View> viewProvider,
            Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<BaseActivity> activityProvider) {
        this.viewProvider = viewProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public HomeClassListDefaultFrgPresenter get() {
        return newInstance(viewProvider.get(), lifecycleOwnerProvider.get(), activityProvider.get());
    }

    public static HomeClassListDefaultFrgPresenter newInstance(HomeClassListDefaultFrgContract.View view
            , LifecycleOwner lifecycleOwner, BaseActivity activity) {
        return new HomeClassListDefaultFrgPresenter(view, lifecycleOwner, activity);
    }
}
