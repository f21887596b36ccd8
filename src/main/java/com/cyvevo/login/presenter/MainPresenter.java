/*
 * Handles the password login screen. onLoginClick checks that phone and password are filled, sends
 * them through the model built in createModel, and routes on the returned entity. A teacher
 * already in a live class gets only a toast, an activated value of 0 leads to the init fragment,
 * and any other value opens the home activity. Failure messages are matched against string
 * resources to mark the phone or password field. createModel also closes any existing socket
 * connection.
 */
package com.cyvevo.login.presenter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.login.LoginEntity;
import com.cyvevo.login.R;
import com.cyvevo.login.contract.LoginMainFrgContract;
import com.cyvevo.login.contract.LoginMainPresenter;
import com.cyvevo.login.model.LoginModel;
import com.cyvevo.login.view.activity.LoginActivity;

import javax.inject.Inject;

public class MainPresenter extends LoginMainPresenter {

    /**
     * Set only in createModel; onLoginClick uses it, so createModel must run first.
     */
    private LoginModel model;
    private LoginMainFrgContract.View view;
    private LifecycleOwner owner;

    @Inject
    MainPresenter(LoginMainFrgContract.View view, LifecycleOwner owner) {
        super(view);
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void onLoginClick() {
        String account = view.getPhoneNum();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort(getStringById(R.string.login_init_phone_null_tv));
            return;
        }

        String password = view.getPassword();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getStringById(R.string.login_init_password_null_tv));
            return;
        }

        model.login(view.getPhoneNum(),view.getPassword(), owner, new HttpRxObserver<HttpResponseBean<LoginEntity>>("login", view) {
            @Override
            protected void onSuccess(HttpResponseBean<LoginEntity> response) {
                if (isHTTPFailed(response.isS(), response.getM())) return;
                // The session is saved only when isIsLive is false; with a live class, neither the
                // session is stored nor any navigation happens.
                if (!response.getD().isIsLive()) {
                    model.saveLoginSession(response, view.getPhoneNum(),view.getPassword());
                    // An activated value of 0 replaces the current fragment with the one at the
                    // init route inside LoginActivity; any other value opens the home activity
                    // instead.
                    if (response.getD().getActivated() == 0) {
                        FragmentBridgeImpl fragmentBridge = new FragmentBridgeImpl((FragmentActivity) view.getContext());
                        fragmentBridge.init((BaseFragment) ARouter.getInstance().
                                build("/login/iqb/fragment/init")
                                .navigation(), ((LoginActivity) view.getContext()).initFragmentId())
                                .replace();
                    } else {
                        //跳转到首页
                        ARouter.getInstance().build("/home/iqb/activity/main").navigation();
                    }
                } else {
                    //课堂正在进行中
                    ToastUtils.showShort(getStringById(R.string.login_main_classing_tv));
                }
            }

            @Override
            protected void onFail(Exception e) {
                // Matches by substring of the exception text, so the outcome depends on the
                // message containing the same wording as these string resources. Any other failure
                // just clears the field errors.
                if (e.toString().contains(view.getString(R.string.login_main_no_user_tv))) {
                    //账号不存在
                    view.showPhoneError();
                } else if (e.toString().contains(view.getString(R.string.login_main_password_error_tv))) {
                    //密码错误
                    view.showPasswordError();
                } else {
                    //其他错误
                    view.clearErrors();
                }
            }
        });
    }

    @Override
    public void onInputChanged() {
        // Clears shown errors before re-evaluating the button, so a stale phone or password error
        // does not stay after editing.
        view.clearErrors();
        view.updateLoginButton();
    }

    public void disconnectSocket() {
        // Skips the disconnect when no socket instance exists.
        if (AppSocket.getInstance() != null) {
            AppSocket.getInstance().disConnnect();
        }
    }

    @Override
    public void clearInputs() {
        view.clearInputs();
    }


    @Override
    protected LoginModel createModel() {
        model = new LoginModel(ApiApplication.getApp().getAppComponent().getDataManager());
        // Runs each time the model is built, so any open socket is disconnected before a new login
        // starts.
        disconnectSocket();
        return model;
    }
}
