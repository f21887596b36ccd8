/*
 * Routed container screen for settings. It supplies its layout, gets the fragment registered at
 * "/setting/iqb/fragment/main" through ARouter, and returns the frame id for that fragment. Its
 * presenter is filled in when the setting component calls injectMainActivity.
 */
package com.cyvevo.setting.view.activity;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.setting.R;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.setting.contract.SettingMainActContract;
import com.cyvevo.setting.contract.SettingMainActPresenter;
import com.cyvevo.setting.component.SettingComponent;

import javax.inject.Inject;

/**
 * class describe：设置 主页容器
 */
@SuppressLint("Registered")
@Route(path = "/setting/iqb/activity/main")
public class SettingMainActivity extends SettingMainActContract.View {

    /**
     * Null until setSettingComponent runs the injection; getPresenter returns it as is.
     */
    @Inject
    protected SettingMainActPresenter presenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.setting_activity_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initOnClicked() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseFragment initFragment() {
        // This path matches SettingMainFragment's route. The navigation result is cast, so
        // anything other than a BaseFragment would throw ClassCastException.
        return  (BaseFragment) ARouter.getInstance().build("/setting/iqb/fragment/main").navigation();
    }

    @Override
    public int initFragmentId() {
        return R.id.setting_activity_frame;
    }

    @Override
    public void setSettingComponent(SettingComponent settingComponent) {
        settingComponent.injectMainActivity(this);
    }

    @Override
    public SettingPresenter getPresenter() {
        return presenter;
    }
}
