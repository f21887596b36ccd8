/*
 * Turns clicks on the configuration screen into presenter settings, and the title back button
 * brings back the main settings fragment. Three settings each have a pair of views: one view
 * passes true to the presenter setter and the other passes false. So window split, sound mixing
 * and staff sameness are each set by which view of the pair was tapped.
 */
package com.cyvevo.setting.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.SettingConfigPresenter;
import com.cyvevo.setting.view.activity.SettingMainActivity;

/**
 * 配置 - 点击事件
 */
@SuppressWarnings("unchecked")
public class ConfigClick extends BaseOnClick<SettingConfigPresenter> {
    /**
     * 单例
     */
    private static ConfigClick instance = null;

    /**
     * Only getInstance creates the handler, and it does so once.
     */
    private ConfigClick() {
    }

    /**
     * 获取单例引用
     *
     * @return 单例
     */
    public synchronized static ConfigClick getInstance() {
        if (instance == null) {
            instance = new ConfigClick();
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
        // Back swaps in the main settings fragment and does not finish the activity; the context
        // must be a SettingMainActivity or the casts throw.
        if (v.getId() == R.id.base_title_back_img) {
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/main").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        } else if (v.getId() == R.id.setting_config_win_split_tv) {
            // The split view sets true and its independence partner below sets false;
            // getPresenter() comes from BaseOnClick.
            getPresenter().setWinSplit(true);
        } else if (v.getId() == R.id.setting_config_win_independence_tv) {
            getPresenter().setWinSplit(false);
        } else if (v.getId() == R.id.setting_config_sound_mixing_tv) {
            getPresenter().setSoundMixing(true);
        } else if (v.getId() == R.id.setting_config_sound_independence_tv) {
            getPresenter().setSoundMixing(false);
        } else if (v.getId() == R.id.setting_config_staff_same_tv) {
            getPresenter().setStaffSame(true);
        } else if (v.getId() == R.id.setting_config_staff_independence_tv) {
            getPresenter().setStaffSame(false);
        }
    }
}
