/*
 * Static factory that builds the main fragment presenter, passing its view and lifecycle owner
 * straight to the constructor.
 */
package com.cyvevo.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.home.contract.HomeMainFrgContract;

public final class HomeMainFrgPresenterFactory {
    public static HomeMainFrgPresenter newInstance(
        HomeMainFrgContract.View view,LifecycleOwner owner) {
        return new HomeMainFrgPresenter(view,owner);
    }

}
