/*
 * Settings page for changing the account's phone and password. After the component injects the
 * presenter, initOnClicked hands it to the shared AccountSecurityClick instance. It then attaches
 * that one listener to the password, phone and back views. initView sets the title.
 */
package com.cyvevo.setting.view.fragment;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.setting.R;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.setting.contract.SettingAccountsFrgContract;
import com.cyvevo.setting.contract.SettingAccountsPresenter;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.listener.AccountSecurityClick;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

/**
 * class describe：设置 手机 密码 修改页面
 */
@Route(path = "/setting/iqb/fragment/accounts")
public class SettingAccountsFragment extends SettingAccountsFrgContract.View {

    /**
     * Set by injectAccountsFragment in setSettingComponent. If that has not run when initOnClicked
     * does, AccountSecurityClick receives null.
     */
    @Inject
    protected SettingAccountsPresenter presenter;

    /**
     * The annotated views are assigned by SettingAccountsFragment_ViewBinding from the inflated
     * layout.
     */
    @BindView(R.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R.id.setting_password_tv)
    IQBTextView settingPasswordTv;
    @BindView(R.id.setting_phone_tv)
    IQBTextView settingPhoneTv;


    @Override
    public void setSettingComponent(SettingComponent settingComponent) {
        settingComponent.injectAccountsFragment(this);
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
        // The presenter is handed over before any view gets the listener, so the first click
        // already has one.
        AccountSecurityClick.getInstance().initPresenter(presenter);
        settingPasswordTv.setOnClickListener(AccountSecurityClick.getInstance());
        settingPhoneTv.setOnClickListener(AccountSecurityClick.getInstance());
        baseTitleBackImg.setOnClickListener(AccountSecurityClick.getInstance());
    }

    @Override
    protected void initView(View view) {
        titleBarTv.setText(R.string.setting_account_tv);
    }

    @Override
    protected void initData() {

    }
}
