/*
 * Static helpers shared by the setting activity and fragment bases, so both run the same component
 * build, presenter teardown and toast logic.
 */
package com.cyvevo.setting.base.view;

import androidx.annotation.CallSuper;

import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.setting.component.DaggerSettingComponent;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.di.SettingViewModule;
import com.cyvevo.setting.presenter.SettingPresenter;

public final class SettingInjector {

    /**
     * Fails with NullPointerException in the builder if getActivityComponent returns null. The new
     * SettingViewModule is given this same view.
     */
    @CallSuper
    public static void inject(BaseSettingView view) {
        view.setSettingComponent(DaggerSettingComponent.createBuilder()
                .activityComponent(view.getActivityComponent())
                .settingModule(new SettingViewModule(view))
                .build());
    }

    /**
     * A view without a presenter is skipped, so teardown before injection does nothing here.
     */
    @CallSuper
    public static void releasePresenter(BaseSettingView view) {
        SettingPresenter presenter = view.getPresenter();

        if (null != presenter) {
            presenter.destroy();
        }
    }

    public static void bindComponent(BaseSettingView view, SettingComponent component) {

    }

    public static void showToastMessage(BaseSettingView view, String msg) {
        ToastUtils.showShort(msg);
    }
}
