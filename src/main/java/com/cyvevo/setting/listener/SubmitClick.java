package com.cyvevo.setting.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.SettingVerifyPasswordPresenter;
import com.cyvevo.setting.view.activity.SettingMainActivity;
import com.cyvevo.src.widget.IQBTextView;

/**
 * 确认提交
 */
@SuppressWarnings("unchecked")
public class SubmitClick extends BaseOnClick<SettingVerifyPasswordPresenter> {
    /**
     * 单例
     */
    private static SubmitClick instance = null;

    private SubmitClick() {
    }

    /**
     * 获取单例引用
     *
     * @return 单例
     */
    public synchronized static SubmitClick getInstance() {
        // Created on first use; the synchronized method keeps two threads from each building an
        // instance.
        if (instance == null) {
            instance = new SubmitClick();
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
        // The get-code view asks for an SMS code for the typed phone.
        if (v.getId() == R.id.setting_get_verification_code_tv) {
            getPresenter().sendVerifyCode();
        } else if (v.getId() == R.id.title_bar_submit_tv) {
            // The submit label picks the action: text containing "完成" sends the reset request, and
            // any other text verifies the SMS code. The view must be an IQBTextView, or the cast
            // throws.
            if (((IQBTextView) v).getText().toString().contains("完成")) {
                getPresenter().sendResetRequest();
                return;
            }
            getPresenter().verifySmsCode();
        } else if (v.getId() == R.id.base_title_back_img) {
            // The view's context must be a SettingMainActivity for the container id, or these
            // casts throw ClassCastException.
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/main").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        }
    }
}
