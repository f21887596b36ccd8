/*
 * Static defaults used by both base views: building the Dagger player component from the view's
 * activity component, destroying the view's presenter, and sending toasts to ToastUtils. The
 * no-argument injection builds the component and passes it back through the view's
 * injectComponent(PlayerComponent), which the base classes route to the empty overload here.
 */
package com.cyvevo.player.base.view;

import androidx.annotation.CallSuper;
import androidx.annotation.StringRes;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.player.base.presenter.BasePlayerPresenter;
import com.cyvevo.player.di.component.DaggerPlayerComponent;
import com.cyvevo.player.di.component.PlayerComponent;
import com.cyvevo.player.di.module.PlayerViewModule;

/**
 * Shared default behaviour for {@link BasePlayerView} implementations.
 */
public final class BasePlayerViewHelper {
    @CallSuper
    public static void defaultInjectComponent(BasePlayerView baseView) {
        // getActivityComponent must already return a component, because it is read while the
        // player component is built.
        baseView.injectComponent(DaggerPlayerComponent.builder()
                .activityComponent(baseView.getActivityComponent())
                .playerViewModule(new PlayerViewModule(baseView))
                .build());
    }

    @CallSuper
    public static void defaultOnDestroy(BasePlayerView baseView) {
        BasePlayerPresenter basePlayerPresenter = baseView.getPresenter();
        // A view without a presenter is skipped.
        if (basePlayerPresenter != null) {
            basePlayerPresenter.destroy();
        }
    }

    public static void defaultShowToast(BasePlayerView baseView, @StringRes int resId) {
        // Resolves the text through the application, then goes back through the view's
        // showToast(String), so a view that overrides that one method changes both toast paths.
        baseView.showToast(ApiApplication.getApp().getString(resId));
    }

    public static void defaultShowToast(BasePlayerView baseView, String str) {
        // The text goes straight to ToastUtils.showShort.
        ToastUtils.showShort(str);
    }

    /**
     * The module's views inject themselves (PlayerActivity: component.inject(this)); a view that
     * does not override injectComponent(PlayerComponent) gets nothing injected.
     */
    public static void defaultInjectComponent(BasePlayerView baseView, PlayerComponent playerComponent) {
    }


}
