/*
 * Handles only the title back button on a settings sub page, replacing the current fragment with
 * the main settings fragment found by router path.
 */
package com.cyvevo.setting.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.SettingProtocolPresenter;
import com.cyvevo.setting.view.activity.SettingMainActivity;

/**
 * 设置页面 - 标题返回键
 */
@SuppressWarnings("unchecked")
public class SimpleBackClick extends BaseOnClick<SettingProtocolPresenter> {
    /**
     * 单例
     */
    private static SimpleBackClick instance = null;

    private SimpleBackClick() {
    }

    /**
     * 获取单例引用
     *
     * @return 单例
     */
    public synchronized static SimpleBackClick getInstance() {
        // Lazy creation inside the synchronized getInstance gives a single shared handler.
        if (instance == null) {
            instance = new SimpleBackClick();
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
        // Every other id is ignored after the base class handling.
        if (v.getId() == R.id.base_title_back_img) {
            // The view's context must be a SettingMainActivity, which supplies the container id
            // for the replacement; other contexts throw ClassCastException.
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/main").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        }
    }
}
