/*
 * Base activity for home screens that implements BaseHomeView. It owns a lazily built progress
 * dialog and uses BaseHomeViewHelper to build and release its dependency component and to show
 * toasts. injectComponent builds the component, and the helper returns it through
 * setHomeComponent. onDestroy destroys the presenter before the superclass teardown runs.
 */
package com.cyvevo.home.base.view;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.cyvevo.api.base.view.activity.BaseIQBActivity;
import com.cyvevo.api.utils.DialogUtils;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.src.widget.dialog.MProgressDialog;

/**
 * @描述: BaseIQBActivity 所有 Activity combo 处理
 */
public abstract class BaseHomeIQBActivity extends BaseIQBActivity implements BaseHomeView {

    /**
     * Created on the first showLoading and set back to null by dismissLoading. Repeated shows
     * therefore reuse one dialog, while the first show after a dismiss builds a new one.
     */
    private MProgressDialog progressDialog;

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new MProgressDialog(BaseHomeIQBActivity.this);
        }
        DialogUtils.safeShowDialog(progressDialog);
    }

    @Override
    public void showLoading(String tip) {
        if (progressDialog == null) {
            progressDialog = new MProgressDialog(BaseHomeIQBActivity.this);
        }
        DialogUtils.safeShowDialog(progressDialog);
    }

    @Override
    public void dismissLoading() {
        DialogUtils.safeCloseDialog(progressDialog);
        progressDialog = null;
    }

    @Override
    public void cancelLoading() {
    }

    @NonNull
    public Activity getActivity() {
        return BaseHomeIQBActivity.this;
    }

    @Override
    @CallSuper
    public void injectComponent() {
        BaseHomeViewHelper.inject(BaseHomeIQBActivity.this);
    }

    @Override
    public void setHomeComponent(HomeComponent homeComponent) {
        BaseHomeViewHelper.attachComponent(BaseHomeIQBActivity.this, homeComponent);
    }

    @Override
    @CallSuper
    protected void initBeforeViewCreated() {
        super.initBeforeViewCreated();

    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Releasing first means the presenter is destroyed while the activity has not yet run the
        // superclass teardown.
        BaseHomeViewHelper.release(BaseHomeIQBActivity.this);
        super.onDestroy();
    }

    @Override
    public void showToast(String toastText) {
        BaseHomeViewHelper.showToastText(BaseHomeIQBActivity.this, toastText);
    }
}
