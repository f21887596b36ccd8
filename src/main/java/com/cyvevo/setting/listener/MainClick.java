/*
 * Dispatches clicks on the settings home screen. Most entries swap a fragment into
 * SettingMainActivity's container by router path through FragmentBridgeImpl. The network, lesson
 * length and version entries call the presenter instead. Back finishes the activity, and exit logs
 * out before starting the login screen in a fresh task. One lazily created instance serves every
 * view.
 */
package com.cyvevo.setting.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.SettingMainPresenter;
import com.cyvevo.setting.view.activity.SettingMainActivity;

/**
 * 设置首页 - 点击事件
 */
@SuppressWarnings("unchecked")
public class MainClick extends BaseOnClick<SettingMainPresenter> {
    /**
     * 单例
     */
    private static MainClick instance = null;

    /**
     * Private; instances come only from getInstance.
     */
    private MainClick() {
    }

    /**
     * 获取单例引用
     *
     * @return 单例
     */
    public synchronized static MainClick getInstance() {
        // Checked under the class lock, so at most one instance is ever built.
        if (instance == null) {
            instance = new MainClick();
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
        if (v.getId() == R.id.setting_main_account_tv) {
            // Each fragment swap casts the context to FragmentActivity and to SettingMainActivity,
            // so this listener works only on views hosted by that activity; a new bridge is built
            // on each click.
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/accounts").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        } else if (v.getId() == R.id.setting_main_net_tv) {
            // Stays on the current page; the presenter starts the network speed test.
            getPresenter().startSpeedTest();
        } else if (v.getId() == R.id.setting_main_feedback_tv) {
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/return").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        } else if (v.getId() == R.id.setting_main_protocol_tv) {
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/protocol").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        } else if (v.getId() == R.id.setting_main_privacy_tv) {
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/privacy").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        } else if (v.getId() == R.id.setting_main_score_tv) {
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/return").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        } else if (v.getId() == R.id.base_title_back_img) {
            // The sub pages go back by replacing the fragment with the main one, but back here
            // closes the whole activity through ActivityHelper.
            ActivityHelper.getInstance().finishActivity((FragmentActivity) v.getContext());
        } else if (v.getId() == R.id.setting_main_exit_tv) {
            // The presenter's logout is called before navigation starts, so it runs while this
            // activity still exists.
            getPresenter().logout();
            // NEW_TASK with CLEAR_TASK discards the current task, this settings activity included,
            // and makes the login activity its root, so back from login cannot return here.
            ARouter.getInstance().build("/login/iqb/activity/main")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        } else if (v.getId() == R.id.setting_main_time_tv || v.getId() == R.id.setting_main_time_content_tv) {
            // The time label and its content view both open the lesson length picker.
            getPresenter().showCourseLenPicker();
        } else if (v.getId() == R.id.setting_main_ver_tv) {
            // Version checking is left to the presenter; no navigation happens.
            getPresenter().checkUpdate();
        } else if (v.getId() == R.id.setting_main_config_tv) {
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/config").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        }
    }
}
