package com.cyvevo.setting.listener;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.SettingSoundPresenter;
import com.cyvevo.setting.view.activity.SettingMainActivity;

/**
 * 声音
 */
@SuppressWarnings("unchecked")
public class SoundClick extends BaseOnClick<SettingSoundPresenter> implements RadioGroup.OnCheckedChangeListener {
    /**
     * 单例
     */
    private static SoundClick instance = null;

    private SoundClick() {
    }

    /**
     * 获取单例引用
     *
     * @return 单例
     */
    public synchronized static SoundClick getInstance() {
        // Created on first use; the synchronized method keeps two threads from each building an
        // instance.
        if (instance == null) {
            instance = new SoundClick();
        }
        return instance;
    }

    /**
     * 选中状态变化
     *
     * @param group   单选组
     * @param checked 选中的控件id
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checked) {
        // Any checked id other than the overdub button selects the independent track, including
        // the -1 a RadioGroup passes when its check is cleared.
        if (checked == R.id.setting_sound_overdub_bt) {
            getPresenter().setSoundMixing(true);
        } else {
            getPresenter().setSoundMixing(false);
        }
    }

    /**
     * 点击事件
     *
     * @param v 控件
     */
    @Override
    public void onClick(final View v) {
        super.onClick(v);
        if (v.getId() == R.id.base_title_back_img) {
            // The view's context must be a SettingMainActivity for the container id, or these
            // casts throw ClassCastException.
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/main").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        }
    }
}
