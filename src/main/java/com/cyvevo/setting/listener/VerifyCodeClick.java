/*
 * Handles the phone verification screen. One submit button serves two steps, chosen by its label;
 * a separate view requests a verification code; and back returns to the main settings fragment
 * through FragmentBridgeImpl.
 */
package com.cyvevo.setting.listener;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.setting.R;
import com.cyvevo.setting.contract.SettingVerifyPhonePresenter;
import com.cyvevo.setting.view.activity.SettingMainActivity;

/**
 * 验证手机号
 */
@SuppressWarnings("unchecked")
public class VerifyCodeClick extends BaseOnClick<SettingVerifyPhonePresenter> {
    /**
     * 单例
     */
    private static VerifyCodeClick instance = null;

    private VerifyCodeClick() {
    }

    /**
     * 获取单例引用
     *
     * @return 单例
     */
    public synchronized static VerifyCodeClick getInstance() {
        // Synchronized lazy creation; every caller shares this instance.
        if (instance == null) {
            instance = new VerifyCodeClick();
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
        // The submit label picks the step, as in SubmitClick: "完成" (after showBindPhone) verifies
        // the new phone's code; any other label checks the current password.
        if (v.getId() == R.id.title_bar_submit_tv && ((TextView) v).getText().toString().contains("完成")) {
            getPresenter().verifySmsCode();
            // This return is needed: the next check tests the same id and would otherwise also
            // call checkPassword.
            return;
        }
        // Reached for the submit id only when its label lacks "完成".
        if (v.getId() == R.id.title_bar_submit_tv) {
            getPresenter().checkPassword();
        } else if (v.getId() == R.id.setting_get_verification_code_tv) {
            // Requesting a code does not depend on the submit label.
            getPresenter().sendVerifyCode();
        } else if (v.getId() == R.id.base_title_back_img) {
            // Needs a SettingMainActivity context for both casts.
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) (ARouter.getInstance().build("/setting/iqb/fragment/main").navigation()),
                            ((SettingMainActivity) (v.getContext())).initFragmentId()).replace();
        }
    }
}
