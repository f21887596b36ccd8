/*
 * Static routines shared by the home activity and fragment bases for injection, presenter release
 * and toasts.
 */
package com.cyvevo.home.base.view;

import androidx.annotation.CallSuper;

import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.component.HomeComponentImpl;
import com.cyvevo.home.inject.HomeViewModule;
import com.cyvevo.home.presenter.HomePresenter;

/**
 * @描述: 所有 BaseMVPView 标准方法
 */
public final class BaseHomeViewHelper {

    @CallSuper
    public static void inject(BaseHomeView baseView) {
        // Wraps the view in a new HomeViewModule so the component can supply that view as
        // whichever contract View is requested, then gives the component back through
        // setHomeComponent.
        HomeComponent component = HomeComponentImpl.builder()
                .activityComponent(baseView.getActivityComponent())
                .homeModule(new HomeViewModule(baseView)).build();
        baseView.setHomeComponent(component);
    }

    public static void attachComponent(BaseHomeView baseView, HomeComponent homeComponent) {
    }

    @CallSuper
    public static void release(BaseHomeView baseView) {
        HomePresenter basePresenter = baseView.getPresenter();
        // Views whose getPresenter returns null are skipped.
        if (basePresenter != null) {
            basePresenter.destroy();
        }
    }

    public static void showToastText(BaseHomeView homeView, String s) {
        ToastUtils.showShort(s);
    }
}
