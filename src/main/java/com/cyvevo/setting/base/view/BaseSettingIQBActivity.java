/*
 * Gives setting activities their shared plumbing: building the settings injection component,
 * tearing down the presenter, one reusable progress dialog, and toasts. injectComponent passes
 * this activity to SettingInjector, which builds the component from the activity's own
 * ActivityComponent and hands it back through setSettingComponent. Setting fragments forward their
 * loading calls to their host activity, so this activity owns the one dialog they share.
 */
package com.cyvevo.setting.base.view;

import androidx.annotation.CallSuper;

import com.cyvevo.api.base.view.activity.BaseIQBActivity;
import com.cyvevo.api.utils.DialogUtils;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.src.widget.dialog.MProgressDialog;

public abstract class BaseSettingIQBActivity extends BaseIQBActivity implements BaseSettingView {

    /**
     * Created lazily by showLoading and dropped by dismissLoading; null means no dialog exists
     * yet.
     */
    private MProgressDialog progressDialog;

    @CallSuper
    @Override
    public void injectComponent() {
        SettingInjector.inject(this);
    }

    @CallSuper
    @Override
    protected void initBeforeViewCreated() {
        super.initBeforeViewCreated();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Destroys the presenter before the parent teardown runs. SettingInjector skips a null
        // presenter.
        SettingInjector.releasePresenter(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Reuses the existing dialog, so repeated calls show the same instance instead of creating
        // a new one each time.
        if (null == progressDialog) {
            progressDialog = new MProgressDialog(this);
        }
        DialogUtils.safeShowDialog(progressDialog);
    }

    @Override
    public void showLoading(String content) {
        if (null == progressDialog) {
            progressDialog = new MProgressDialog(this);
        }
        DialogUtils.safeShowDialog(progressDialog);
    }

    @Override
    public void dismissLoading() {
        DialogUtils.safeCloseDialog(progressDialog);
        // Clearing the field makes the next showLoading build a fresh dialog.
        progressDialog = null;
    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void setSettingComponent(SettingComponent settingComponent) {
        SettingInjector.bindComponent(this, settingComponent);
    }

    @Override
    public void showToast(String msg) {
        SettingInjector.showToastMessage(this, msg);
    }
}
