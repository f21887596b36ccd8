/*
 * Drives the forgotten-password screen. requestCode asks the server for an SMS code, and
 * verifyCode checks the typed code; only when the server accepts it does resetPassword send the
 * phone and new password. Each request goes through the model built in createModel, tied to the
 * lifecycle owner, and each onSuccess first hands the response flag and message to isHTTPFailed.
 * Both outcomes of the reset call swap the current fragment back to the main login fragment, so
 * the host must be a LoginActivity.
 */
package com.cyvevo.login.presenter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.login.R;
import com.cyvevo.login.contract.ForgetPwdBasePresenter;
import com.cyvevo.login.contract.LoginForgetFrgContract;
import com.cyvevo.login.model.ForgetPasswordModel;
import com.cyvevo.login.view.activity.LoginActivity;

import javax.inject.Inject;

public class ForgetPwdPresenter extends ForgetPwdBasePresenter {

    /**
     * Set only in createModel, and every network method uses it, so createModel must have run
     * before any of them is called.
     */
    private ForgetPasswordModel model;
    private LoginForgetFrgContract.View view;
    private LifecycleOwner owner;
    private BaseActivity activity;

    @Inject
    ForgetPwdPresenter(LoginForgetFrgContract.View view, LifecycleOwner owner, BaseActivity activity) {
        super(view);
        this.view = view;
        this.owner = owner;
        this.activity = activity;

    }

    @Override
    public void onInputChanged() {
        view.updateConfirmButton();
    }

    @Override
    public void sendVerificationCode() {
        // Only starts the view's countdown; the SMS request itself is made by requestCode.
        view.startCountdown();
    }

    @Override
    public void clearInputs() {
        view.clearInputs();
    }

    //校验验证码
    @Override
    public void verifyCode() {
        String code = view.getCode();
        // Only the code is checked here; phone and password are checked later in resetPassword,
        // after the server has accepted the code.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(activity.getString(R.string.login_init_code_null_tv));
            return;
        }
        model.verifyCode(view.getPhone(), view.getCode(), owner, new HttpRxObserver<HttpResponseBean>("verifyNote", view) {
            @Override
            protected void onSuccess(HttpResponseBean response) {
                // Stops when isHTTPFailed returns true; resetPassword is reached only on a false
                // result.
                if (isHTTPFailed(response.isS(), response.getM())) return;
                //重置密码
                resetPassword();
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    protected ForgetPasswordModel createModel() {
        model = new ForgetPasswordModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }

    //重置密码
    private void resetPassword() {
        String phone = view.getPhone();
        // Reached only after the code was verified; an empty phone or password stops here with a
        // toast, and no reset request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(activity.getString(R.string.login_init_phone_null_tv));
            return;
        }

        String password = view.getPassword();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(activity.getString(R.string.login_init_password_null_tv));
            return;
        }

        model.resetPassword(view.getPhone(), view.getPassword(), owner, new HttpRxObserver<HttpResponseBean>("resetPassword", view) {
            @Override
            protected void onSuccess(HttpResponseBean response) {
                if (isHTTPFailed(response.isS(), response.getM())) return;
                //成功返回登录页
                FragmentBridgeImpl fragmentBridge = new FragmentBridgeImpl(activity);
                // Looks up the main login fragment by its route and replaces the current fragment
                // in the container id given by LoginActivity; the cast fails if activity is not a
                // LoginActivity.
                fragmentBridge.init((BaseFragment) ARouter.getInstance().
                        build("/login/iqb/fragment/main")
                        .navigation(), ((LoginActivity) activity).initFragmentId())
                        .replace();
            }

            @Override
            protected void onFail(Exception e) {

                //提示失败 并返回登录页
                isHTTPFailed(false, e.getMessage());

                FragmentBridgeImpl fragmentBridge = new FragmentBridgeImpl((FragmentActivity) view.getContext());
                fragmentBridge.init((BaseFragment) ARouter.getInstance().
                        build("/login/iqb/fragment/main")
                        .navigation(), ((LoginActivity) view.getContext()).initFragmentId())
                        .replace();
            }
        });

    }

    @Override
    public void requestCode(String phone) {
        model.sendSmsCode(phone, owner, new HttpRxObserver<HttpResponseBean>("getNote", view) {
            @Override
            protected void onSuccess(HttpResponseBean response) {
                // The result is ignored: whether or not isHTTPFailed reports a failure, nothing
                // else happens after the code is sent.
                isHTTPFailed(response.isS(), response.getM());
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }
}
