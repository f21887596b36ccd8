/*
 * Base activity for player screens that owns one lazily created loading dialog and leaves
 * injection, toasts and presenter teardown to BasePlayerViewHelper. showLoading creates the dialog
 * on first use and does nothing while it is showing. dismissLoading closes it and drops the
 * reference, so the next show builds a new dialog.
 */
package com.cyvevo.player.base.view;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyvevo.api.base.view.activity.BaseIQBActivity;
import com.cyvevo.api.utils.DialogUtils;
import com.cyvevo.player.di.component.PlayerComponent;
import com.cyvevo.src.widget.dialog.MProgressDialog;

public abstract class BasePlayerIQBActivity  extends BaseIQBActivity implements BasePlayerView {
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
        BasePlayerViewHelper.defaultInjectComponent(this);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Destroys the presenter and closes the dialog before the superclass destroy runs.
        BasePlayerViewHelper.defaultOnDestroy(this);
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // A dialog that is already showing is left as it is, so repeated calls show it only once.
        if (loadingDialog == null) {
            loadingDialog = new MProgressDialog(this);
        } else if (loadingDialog.isShowing()) {
            return;
        }
        DialogUtils.safeShowDialog(loadingDialog);
    }

    // The text is not shown; the same loading dialog is used.
    @Override
    public void showLoading(String text) {
        if (loadingDialog == null) {
            loadingDialog = new MProgressDialog(this);
        } else if (loadingDialog.isShowing()) {
            return;
        }
        DialogUtils.safeShowDialog(loadingDialog);
    }
    @Override
    public void cancelLoading() {

    }

    /**
     * Returns this activity itself, which satisfies BasePlayerView for callers that need an
     * Activity.
     */
    @NonNull
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void injectComponent(PlayerComponent playerComponent) {
        BasePlayerViewHelper.defaultInjectComponent(this, playerComponent);
    }

    @Override
    public void showToast(@StringRes int resId) {
        BasePlayerViewHelper.defaultShowToast(this, resId);
    }

    @Override
    public void showToast(String msg) {
        BasePlayerViewHelper.defaultShowToast(this, msg);
    }

}
