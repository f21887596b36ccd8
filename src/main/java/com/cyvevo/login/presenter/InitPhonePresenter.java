/*
 * Drives first-time setup, where a teacher account binds a phone number. requestCode asks for an
 * SMS code, and verifyCode checks the typed code; only when it is accepted does bindPhone register
 * the phone with the password. The model from createModel performs each request, tied to the
 * lifecycle owner, and each onSuccess first passes the response flag and message to isHTTPFailed.
 * A network error during verification, and either result of the bind call, replaces the current
 * fragment with the main login fragment inside LoginActivity.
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
import com.cyvevo.login.contract.InitPhoneBasePresenter;
import com.cyvevo.login.contract.LoginInitFrgContract;
import com.cyvevo.login.model.RegisterModel;
import com.cyvevo.login.view.activity.LoginActivity;

import javax.inject.Inject;

public class InitPhonePresenter extends InitPhoneBasePresenter {

    /**
     * Assigned only in createModel; verifyCode, bindPhone and requestCode all use it, so
     * createModel must run first.
     */
    private RegisterModel model;
    private LoginInitFrgContract.View view;
    private LifecycleOwner owner;
    private BaseActivity activity;

    @Inject
    InitPhonePresenter(LoginInitFrgContract.View view, LifecycleOwner owner, BaseActivity activity) {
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
        // Only starts the view's countdown; the code itself is requested through requestCode.
        view.startCountdown();
    }

    @Override
    public void clearInputs() {
        view.clearInputs();
    }

    //注册校验验证码
    @Override
    public void verifyCode() {
        String code = view.getCode();
        // An empty code stops here with a toast; no request is sent.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(activity.getString(R.string.login_init_code_null_tv));
            return;
        }
        model.verifyCode(view.getPhone(), view.getCode(), owner, new HttpRxObserver<HttpResponseBean>("verifyNote", view) {
            @Override
            protected void onSuccess(HttpResponseBean response) {
                // Continues to bindPhone only when isHTTPFailed returns false.
                if (isHTTPFailed(response.isS(), response.getM())) return;
                //调用注册接口 绑定手机号
                bindPhone();
            }

            @Override
            protected void onFail(Exception e) {
                //提示失败 并返回登录页
                ToastUtils.showShort("初始化失败，请稍后重试！");
                // Uses the view's context rather than the activity field; both casts require that
                // context to be a LoginActivity.
                FragmentBridgeImpl fragmentBridge = new FragmentBridgeImpl((FragmentActivity) view.getContext());
                fragmentBridge.init((BaseFragment) ARouter.getInstance().
                        build("/login/iqb/fragment/main")
                        .navigation(), ((LoginActivity) view.getContext()).initFragmentId())
                        .replace();
            }
        });
    }

    @Override
    protected RegisterModel createModel() {
        model = new RegisterModel(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }

    //绑定手机号
    private void bindPhone() {
        String phone = view.getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(activity.getString(R.string.login_init_phone_null_tv));
            return;
        }

        String password = view.getPassword();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(activity.getString(R.string.login_init_password_null_tv));
            return;
        }

        // Re-reads the phone and password from the view rather than using the checked locals, and
        // sends them through RegisterModel's register call.
        model.register(view.getPhone(), view.getPassword(), owner, new HttpRxObserver<HttpResponseBean>("initPhoneNum", view) {
            @Override
            protected void onSuccess(HttpResponseBean response) {
                if (isHTTPFailed(response.isS(), response.getM())) return;
                //成功之后 返回到登陆页面
                ToastUtils.showLong(" 绑定成功请重新登录！");
                FragmentBridgeImpl fragmentBridge = new FragmentBridgeImpl(activity);
                fragmentBridge.init((BaseFragment) ARouter.getInstance().
                        build("/login/iqb/fragment/main")
                        .navigation(), ((LoginActivity) activity).initFragmentId())
                        .replace();
            }

            @Override
            protected void onFail(Exception e) {
                // 绑定失败
                isHTTPFailed(false, e.getMessage());
                FragmentBridgeImpl fragmentBridge = new FragmentBridgeImpl(activity);
                fragmentBridge.init((BaseFragment) ARouter.getInstance().
                        build("/login/iqb/fragment/main")
                        .navigation(), ((LoginActivity) activity).initFragmentId())
                        .replace();

            }
        });
    }

    @Override
    public void requestCode(String phone) {
        model.sendSmsCode(phone, owner, new HttpRxObserver<HttpResponseBean>("getNote", view) {
            @Override
            protected void onSuccess(HttpResponseBean response) {
                // Only reports the server result; the countdown is started separately through
                // sendVerificationCode.
                isHTTPFailed(response.isS(), response.getM());
            }

            @Override
            protected void onFail(Exception e) {
            }
        });
    }

}
