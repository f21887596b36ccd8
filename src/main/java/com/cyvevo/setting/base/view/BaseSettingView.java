/*
 * The contract SettingInjector relies on: it reads getActivityComponent and getPresenter from the
 * view and returns the built component through setSettingComponent.
 */
package com.cyvevo.setting.base.view;

import com.cyvevo.api.base.ui.BaseView;
import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.presenter.SettingPresenter;

public interface BaseSettingView extends BaseView {

    void setSettingComponent(SettingComponent settingComponent);

    String getString(int resId);

    void showToast(String msg);

    ActivityComponent getActivityComponent();

    SettingPresenter getPresenter();

}
