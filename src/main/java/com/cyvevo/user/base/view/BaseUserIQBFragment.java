/*
 * Fragment base for the user module. Injection and presenter release go through ComponentInjector,
 * as in the activity base, while every loading call is forwarded to the host activity's shared
 * dialog.
 */
package com.cyvevo.user.base.view;

import androidx.annotation.CallSuper;

import com.cyvevo.api.base.view.fragment.BaseIQBFragment;
import com.cyvevo.user.di.UserMainComponent;

public abstract class BaseUserIQBFragment extends BaseIQBFragment implements BaseUserView {
    @Override
    public void injectComponent() {
        ComponentInjector.injectInto(this);
    }

    @CallSuper
    @Override
    protected void initBeforeViewCreated() {
        super.initBeforeViewCreated();
    }

    /**
     * Expects the host activity to be a BaseUserIQBActivity; with any other host the cast throws.
     */
    @Override
    public void showLoading() {
        ((BaseUserIQBActivity) getActivity()).showLoading();
    }

    @Override
    public void showLoading(String message) {
        ((BaseUserIQBActivity) getActivity()).showLoading();
    }

    @Override
    public void dismissLoading() {
        ((BaseUserIQBActivity) getActivity()).dismissLoading();
    }

    @Override
    public void cancelLoading() {
        ((BaseUserIQBActivity) getActivity()).cancelLoading();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Destroys this fragment's presenter before the superclass teardown.
        ComponentInjector.releaseFrom(this);
        super.onDestroy();
    }

    @Override
    public void setComponent(UserMainComponent component) {
        ComponentInjector.bindComponent(this, component);
    }
}
