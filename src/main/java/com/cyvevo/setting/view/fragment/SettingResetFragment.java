/*
 * Provides a settings fragment, reachable through its ARouter path, that only gets its
 * SettingResetPresenter from the component and names its layout. Its click, view and data hooks
 * are empty, so it binds no views and attaches no listeners.
 */
package com.cyvevo.setting.view.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.setting.R;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.setting.contract.SettingResetFrgContract;
import com.cyvevo.setting.contract.SettingResetPresenter;
import com.cyvevo.setting.component.SettingComponent;

import javax.inject.Inject;

@Route(path = "/setting/iqb/fragment/reset")
public class SettingResetFragment extends SettingResetFrgContract.View {
    /**
     * Set by injectResetFragment and returned as is by getPresenter.
     */
    @Inject protected SettingResetPresenter presenter;
    @Override
    public void setSettingComponent(SettingComponent settingComponent) {
        settingComponent.injectResetFragment(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.setting_fragment_accounts;
    }

    @Override
    public SettingPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initOnClicked() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }
}
