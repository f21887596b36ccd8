/*
 * Changes the bound phone number in stages: checkPassword compares the typed password with the one
 * the model returns and, on a match, lets the view show the phone binding form. verifySmsCode then
 * sends phone and code to the server and, if accepted, calls resetPhone, which posts the new
 * number, saves it locally and returns to the settings main fragment. The AccountSecurityModel
 * comes from createModel, which must run before any method that uses it.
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
import com.cyvevo.setting.contract.SettingVerifyPhoneFrgContract;
import com.cyvevo.setting.contract.SettingVerifyPhonePresenter;
import com.cyvevo.setting.model.AccountSecurityModel;
import com.cyvevo.setting.view.activity.SettingMainActivity;

import javax.inject.Inject;

/**
 * 验证手机号页面Presenter
 */

public class VerifyPhonePresenterImpl extends SettingVerifyPhonePresenter {

    private SettingVerifyPhoneFrgContract.View view;
    private AccountSecurityModel model;
    private LifecycleOwner owner;

    @Inject
    VerifyPhonePresenterImpl(SettingVerifyPhoneFrgContract.View view, LifecycleOwner owner) {
        super(view);
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void sendVerifyCode() {
        view.sendVerificationCode();
    }

    @Override
    public void checkPassword() {
        // The view's password is the receiver, so a null from the view throws, while a null stored
        // password simply fails the match.
        if (view.getPassword().equals(model.getPassword())) {
            view.showBindPhone();
        } else {
            ToastUtils.showShort("密码错误，请重新输入！");
        }
    }

    @Override
    public void verifySmsCode() {
        // The phone is checked before the code, so when both are empty only the phone toast shows.
        if (TextUtils.isEmpty(view.getPhoneNumber())) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(view.getVerificationCode())) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }

        model.verifySmsCode(view.getPhoneNumber(), view.getVerificationCode(), owner, new HttpRxObserver<HttpResponseBean>("verifyNote", view) {
                    @Override
                    protected void onSuccess(HttpResponseBean bean) {
                        if (isHTTPFailed(bean.isS(), bean.getM())) {
                            return;
                        }
                        // The change request is chained only after the code is accepted, so a
                        // rejected code leaves the saved phone untouched.
                        resetPhone();
                    }

                    @Override
                    protected void onFail(Exception e) {
                    }
                });
    }

    /**
     * Public, so it can run without the SMS check; it reads the phone field again at request time
     * rather than taking it as an argument.
     */
    public void resetPhone(){
        model.changeMobile(view.getPhoneNumber(), owner, new HttpRxObserver<HttpResponseBean>("resetPhone", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                if (isHTTPFailed(bean.isS(), bean.getM())) {
                    return;
                }
                // The phone is saved locally only after the server reports success.
                ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper()
                        .savePhone(view.getPhoneNumber());

                // getActivity must be a SettingMainActivity, or the cast below throws
                // ClassCastException.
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
    public void sendSmsCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        model.sendSmsCode(phone, owner, new HttpRxObserver<HttpResponseBean>("getNote", view) {
            @Override
            protected void onSuccess(HttpResponseBean bean) {
                // The result is unused, since success has no follow-up step.
                isHTTPFailed(bean.isS(), bean.getM());
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    protected AccountSecurityModel createModel() {
        model = new AccountSecurityModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
