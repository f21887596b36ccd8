/*
 * Base activity for login screens. injectComponent builds its LoginComponent through
 * LoginInjector, and onDestroy destroys the presenter before the superclass teardown. Both
 * showLoading overloads share one lazily created MProgressDialog, which dismissLoading closes and
 * drops.
 */
package com.cyvevo.login.base.view;

import androidx.annotation.CallSuper;

import com.cyvevo.api.base.view.activity.BaseIQBActivity;
import com.cyvevo.api.utils.DialogUtils;
import com.cyvevo.login.di.component.LoginComponent;
import com.cyvevo.src.widget.dialog.MProgressDialog;

public abstract class BaseLoginIQBActivity extends BaseIQBActivity implements LoginView {

    /**
     * Null until the first showLoading call and again after dismissLoading, so the next show
     * builds a new dialog.
     */
    private MProgressDialog loadingDialog;

    @Override
    public void dismissLoading() {
        DialogUtils.safeCloseDialog(loadingDialog);
        loadingDialog = null;
    }

    @CallSuper
    @Override
    protected void initBeforeViewCreated() {
        super.initBeforeViewCreated();
    }

    @CallSuper
    @Override
    public void injectComponent() {
        LoginInjector.inject(this);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // The presenter is destroyed before super.onDestroy, so its view reference is cleared
        // while the activity still exists.
        LoginInjector.releasePresenter(this);

        super.onDestroy();
    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void showLoading(String msg) {
        // msg is not used here, so the result is the same dialog as showLoading() without a
        // message.
        if (loadingDialog == null)
            loadingDialog = new MProgressDialog(this);
        DialogUtils.safeShowDialog(loadingDialog);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new MProgressDialog(this);
        DialogUtils.safeShowDialog(loadingDialog);
    }

    @Override
    public void attachComponent(LoginComponent component) {
        LoginInjector.bindComponent(this,component);
    }
}
