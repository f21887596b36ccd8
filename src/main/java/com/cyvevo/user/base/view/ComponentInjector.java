/*
 * Static helpers that create a UserMainComponent for each view and later destroy that view's
 * presenter; the views call them from their inject and destroy hooks.
 */
package com.cyvevo.user.base.view;

import androidx.annotation.CallSuper;

import com.cyvevo.user.di.DaggerUserMainComponent;
import com.cyvevo.user.di.UserMainComponent;
import com.cyvevo.user.module.UserViewModule;
import com.cyvevo.user.presenter.BaseContractPresenter;

/**
 * 用户模块相关依赖辅助注入类
 */
public final class ComponentInjector {

    @CallSuper
    public static void injectInto(final BaseUserView target) {
        // The component depends on the view's activity component and on a UserViewModule that
        // wraps the view itself.
        UserMainComponent component =  DaggerUserMainComponent.builder()
                .activityComponent(target.getActivityComponent())
                .viewModule(new UserViewModule(target))
                .build();

        target.setComponent(component);
    }

    public static void bindComponent(final BaseUserView target, final UserMainComponent component) {

    }

    @CallSuper
    public static void releaseFrom(final BaseUserView target) {
        BaseContractPresenter presenter = target.getPresenter();
        // A view without a presenter is skipped.
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
