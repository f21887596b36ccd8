/*
 * Runs a two-step password reset on one screen whose two input fields change meaning by step.
 * First verifySmsCode reads them as phone number and SMS code and, once the server accepts the
 * code, tells the view to show new-password entry. Then sendResetRequest reads them as the new
 * password and its repeat, posts the reset, saves the password locally and returns to the settings
 * main fragment, while sendSmsCode requests a code for a given phone. All requests go through the
 * SmsCodeModel that createModel stores, so it must run before any of them.
 */
package com.cyvevo.setting.presenter.impl;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.setting.contract.SettingVerifyPasswordFrgContract;
import com.cyvevo.setting.contract.SettingVerifyPasswordPresenter;
import com.cyvevo.setting.model.SmsCodeModel;
import com.cyvevo.setting.view.activity.SettingMainActivity;

import javax.inject.Inject;

/**
 * 验证密码页面Presenter
 */

public class VerifyPasswordPresenterImpl extends SettingVerifyPasswordPresenter {

    private SettingVerifyPasswordFrgContract.View view;
    /**
     * Null until createModel assigns it.
     */
    private SmsCodeModel model;
    private LifecycleOwner owner;

    @Inject
    VerifyPasswordPresenterImpl(SettingVerifyPasswordFrgContract.View view, LifecycleOwner owner) {
        super(view);
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void sendResetRequest() {
        // The empty check comes first, so the match is only tested on non-empty input.
        if (TextUtils.isEmpty(view.getPhoneOrPassword())) {
            ToastUtils.showShort("密码不能为空！");
            return;
        }
        // In this step the code field holds the new password typed again.
        if (!view.getPhoneOrPassword().equals(view.getCodeOrPasswordAgain())) {
            ToastUtils.showShort("两次输入的密码不一致！");
            return;
        }

        // Only the first field is sent; the repeat serves solely for the match check above.
        model.resetPassword(view.getPhoneOrPassword(), owner, new HttpRxObserver<HttpResponseBean>("resetPassword", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                // The password is saved locally only after the server reports success, and the
                // field is read again at callback time.
                ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper()
                        .savePassword(view.getPhoneOrPassword());

                // getActivity is cast to SettingMainActivity below, so outside that activity the
                // cast throws.
                FragmentBridgeImpl fragmentBridge = new FragmentBridgeImpl(view.getActivity());

                fragmentBridge.init(
                        (BaseFragment) ARouter.getInstance().build("/setting/iqb/fragment/main").navigation(),
                        ((SettingMainActivity) view.getActivity()).initFragmentId())
                        .replace();
            }

            @Override
            protected void onFail(Exception e) {

            }
        });
    }

    @Override
    public void sendVerifyCode() {
        // Delegates to the view; no request is made here.
        view.sendVerificationCode();
    }

    @Override
    public void verifySmsCode() {
        // These are the same fields sendResetRequest uses, read here as phone and SMS code.
        if (TextUtils.isEmpty(view.getPhoneOrPassword())) {
            ToastUtils.showShort("手机号不能为空！");
            return;
        }

        if (TextUtils.isEmpty(view.getCodeOrPasswordAgain())) {
            ToastUtils.showShort("验证码不能为空！");
            return;
        }

        model.verifySmsCode(view.getPhoneOrPassword(), view.getCodeOrPasswordAgain(), owner, new HttpRxObserver<HttpResponseBean>("verifyNote", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                // Success only switches the view to the new-password step; nothing is stored.
                view.showNewPasswordEntry();
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    public void sendSmsCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空！");
            return;
        }

        model.sendSmsCode(phone, owner, new HttpRxObserver<HttpResponseBean>("getNote", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                // The return value is unused because nothing else happens on success either way.
                isHTTPFailed(bean.isS(), bean.getM());
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    protected SmsCodeModel createModel() {
        model = new SmsCodeModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
