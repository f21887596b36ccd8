/*
 * Hosts the login flow. The activity gets its presenter from the LoginComponent, inflates
 * login_activity_main and shows one fragment in the login_activity_frame container. That fragment
 * is looked up through ARouter by route path, not by class. The data, view and click setup hooks
 * are empty, so all input handling lives in the hosted fragment.
 */
package com.cyvevo.login.view.activity;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.login.R;
import com.cyvevo.login.presenter.LoginPresenter;
import com.cyvevo.login.contract.LoginActContract;
import com.cyvevo.login.contract.LoginActPresenter;
import com.cyvevo.login.di.component.LoginComponent;

import javax.inject.Inject;

/**
 * Class：带有登录的入口
 */
@SuppressLint("Registered")
@Route(path = "/login/iqb/activity/main")
public class LoginActivity extends LoginActContract.View {

    @Inject
    protected LoginActPresenter presenter;

    @Override
    public void attachComponent(LoginComponent component) {
        component.injectActivity(this);
    }

    @Override
    public LoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.login_activity_main;
    }

    @Override
    protected BaseFragment initFragment() {
        return (BaseFragment) ARouter.getInstance().
                build("/login/iqb/fragment/main").navigation();
    }

    @Override
    public int initFragmentId() {
        return R.id.login_activity_frame;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initOnClicked() {

    }

}
