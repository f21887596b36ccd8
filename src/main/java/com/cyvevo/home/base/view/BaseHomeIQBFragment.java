/*
 * Base fragment for home screens that forwards every loading-dialog call to its host activity. It
 * uses BaseHomeViewHelper for component injection, presenter release and toasts. Because it
 * expects its host to be a BaseHomeIQBActivity, the activity and its fragments share one progress
 * dialog.
 */
package com.cyvevo.home.base.view;

import androidx.annotation.CallSuper;

import com.cyvevo.api.base.view.fragment.BaseIQBFragment;
import com.cyvevo.home.component.HomeComponent;

import java.util.List;

/**
 * @描述: 所有的 Fragment combo 处理
 */
public abstract class BaseHomeIQBFragment extends BaseIQBFragment implements BaseHomeView {


    @Override
    public void showLoading() {
        // The cast throws ClassCastException if the hosting activity is not a BaseHomeIQBActivity,
        // and the same holds for each loading method below.
        BaseHomeIQBActivity activity = (BaseHomeIQBActivity) getActivity();
        activity.showLoading();
    }

    @Override
    public void showLoading(String tip) {
        BaseHomeIQBActivity activity = (BaseHomeIQBActivity) getActivity();
        activity.showLoading();
    }

    @Override
    public void dismissLoading() {
        BaseHomeIQBActivity activity = (BaseHomeIQBActivity) getActivity();
        activity.dismissLoading();
    }

    @Override
    public void cancelLoading() {
        BaseHomeIQBActivity activity = (BaseHomeIQBActivity) getActivity();
        activity.cancelLoading();
    }

    @Override
    public void injectComponent() {
        BaseHomeViewHelper.inject(BaseHomeIQBFragment.this);
    }

    @Override
    public void setHomeComponent(HomeComponent homeComponent) {
        BaseHomeViewHelper.attachComponent(BaseHomeIQBFragment.this, homeComponent);
    }

    @CallSuper
    @Override
    protected void initBeforeViewCreated() {
        super.initBeforeViewCreated();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Destroys only this fragment's own presenter, before the superclass teardown and
        // separately from the host activity's presenter.
        BaseHomeViewHelper.release(BaseHomeIQBFragment.this);
        super.onDestroy();
    }

    @Override
    public void showToast(String toastText) {
        BaseHomeViewHelper.showToastText(BaseHomeIQBFragment.this, toastText);
    }

    /**
     * Empty by default; subclasses override to hear that the permissions asked for were denied.
     */
    public void onPermissionsDenied(int module, int position, List<String> perms) {
    }

    /**
     * Empty by default, like onPermissionsDenied; subclasses override it to react to permissions
     * that were granted.
     */
    public void onPermissionsGranted(int module, int position, List<String> perms) {
    }
}
