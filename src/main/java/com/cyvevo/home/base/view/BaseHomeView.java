/*
 * View contract that home activities and fragments implement. BaseHomeViewHelper uses
 * getActivityComponent to build a component, hands it back through setHomeComponent, and later
 * destroys what getPresenter returns.
 */
package com.cyvevo.home.base.view;

import com.cyvevo.api.base.ui.BaseView;
import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.presenter.HomePresenter;

/**
 * @描述: 在这里添加HomeView 接口需要的公共方法
 */
public interface BaseHomeView extends BaseView {

    void setHomeComponent(HomeComponent homeComponent);

    ActivityComponent getActivityComponent();

    HomePresenter getPresenter();

    void showToast(String toastText);
}
