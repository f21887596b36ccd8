package com.cyvevo.home.presenter2;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.home.contract.HomeMainFrgContract$View;

import dagger.internal.Factory;

public final class HomeMainFrgPresenterFactory implements Factory<HomeMainFrgPresenter> {
    public static HomeMainFrgPresenter newInstance(
        HomeMainFrgContract$View view,LifecycleOwner owner) {
        // Builds the presenter directly. Its constructor registers with EventBus, so each call
        // adds a subscriber.
        return new HomeMainFrgPresenter(view,owner);
    }

}
