/*
 * Contract that every user-module view meets, so ComponentInjector can build the view's component
 * from getActivityComponent, hand it back via setComponent and destroy its presenter via
 * getPresenter.
 */
package com.cyvevo.user.base.view;

import com.cyvevo.api.base.ui.BaseView;
import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.user.di.UserMainComponent;
import com.cyvevo.user.presenter.BaseContractPresenter;

/**
 * 所有用户模块相关的View接口,必须继承
 */
public interface BaseUserView extends BaseView {
    void setComponent(UserMainComponent component);

    /**
     * {@link com.cyvevo.api.dagger.component.ActivityComponent}
     * 需要拿相关依赖使用
     */
    ActivityComponent getActivityComponent();

    /**
     * 获取当前的Presenter ，在{@link ComponentInjector}中使用
     * @return BaseContractPresenter
     */
    BaseContractPresenter getPresenter();
}
