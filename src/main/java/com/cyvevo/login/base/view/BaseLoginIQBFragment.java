/*
 * Base fragment for login screens that gets its LoginComponent through LoginInjector and destroys
 * its presenter on destroy. Loading calls are forwarded to the host activity, which must be a
 * BaseLoginIQBActivity, so fragments share the activity's single dialog.
 */
package com.cyvevo.login.base.view;

import androidx.annotation.CallSuper;

import com.cyvevo.api.base.view.fragment.BaseIQBFragment;
import com.cyvevo.login.di.component.LoginComponent;

/**
 * 作用描述：提供注入功能
 */
public abstract class BaseLoginIQBFragment extends BaseIQBFragment implements LoginView {

    @CallSuper
    @Override
    public void onDestroy() {
        LoginInjector.releasePresenter(this);
        super.onDestroy();
    }

    /**
     * Requires the fragment to be attached to a BaseLoginIQBActivity, because each loading method
     * casts getActivity() to that type.
     */
    @Override
    public void cancelLoading() {
        ((BaseLoginIQBActivity) getActivity()).cancelLoading();
    }

    @Override
    public void dismissLoading() {
        ((BaseLoginIQBActivity) getActivity()).dismissLoading();
    }

    /**
     * The message is dropped and the call goes to the activity's no-argument showLoading.
     */
    @Override
    public void showLoading(String msg) {
        ((BaseLoginIQBActivity) getActivity()).showLoading();
    }

    @Override
    public void showLoading() {
        ((BaseLoginIQBActivity) getActivity()).showLoading();
    }

    @Override
    public void attachComponent(LoginComponent component) {
        LoginInjector.bindComponent(this, component);
    }

    @CallSuper
    @Override
    protected void initBeforeViewCreated() {
        super.initBeforeViewCreated();
    }

    @Override
    public void injectComponent() {
        //直接内部注入写死，为了绑定到对应的componet中去
        LoginInjector.inject(this);
    }

}
