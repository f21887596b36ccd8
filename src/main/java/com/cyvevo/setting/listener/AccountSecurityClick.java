/*
 * Routes clicks on the account and security screen to fragment swaps inside SettingMainActivity.
 * One lazily created instance serves every view: for each known id it looks up a fragment by
 * router path and gives it, with the activity's container id, to FragmentBridgeImpl, which
 * replaces the current fragment. Other ids do nothing beyond the base handling.
 */
package com.cyvevo.setting.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.SettingAccountsPresenter;
import com.cyvevo.setting.view.activity.SettingMainActivity;

/**
 * 账号与安全 - 点击事件
 */
@SuppressWarnings("unchecked")
public class AccountSecurityClick extends BaseOnClick<SettingAccountsPresenter> {
    /**
     * 单例
     */
    private static AccountSecurityClick instance = null;

    /**
     * Private, so getInstance is the only way to get the handler.
     */
    private AccountSecurityClick() {
    }

    /**
     * 获取单例引用
     *
     * @return 单例
     */
    public synchronized static AccountSecurityClick getInstance() {
        // getInstance is synchronized, so two threads cannot both see null here and build two
        // instances.
        if (instance == null) {
            instance = new AccountSecurityClick();
        }
        return instance;
    }

    /**
     * 点击事件
     *
     * @param v 控件
     */
    @Override
    public void onClick(final View v) {
        super.onClick(v);
        if (v.getId() == R.id.setting_password_tv) {
            // The view's context must be a SettingMainActivity, because it is cast both to
            // FragmentActivity and to SettingMainActivity to get the container id; any other
            // context throws ClassCastException.
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/verify_phone").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        } else if (v.getId() == R.id.setting_phone_tv) {
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/verify_password").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        } else if (v.getId() == R.id.base_title_back_img) {
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/main").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        }
    }
}
