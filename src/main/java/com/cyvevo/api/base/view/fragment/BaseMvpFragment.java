/*
 * Fragments on this base must sit in a BaseMVPActivity. getActivityComponent casts the host, so
 * any other host fails the cast, and a detached fragment has no host.
 */
package com.cyvevo.api.base.view.fragment;

import com.cyvevo.api.base.view.activity.BaseMVPActivity;
import com.cyvevo.api.dagger.component.ActivityComponent;

/**
 * 带注入的 fragment 基类，使用宿主页面的 ActivityComponent
 */
public abstract class BaseMvpFragment extends BaseFragment {

    @Override
    protected abstract void injectComponent();

    public ActivityComponent getActivityComponent() {
        return ((BaseMVPActivity) getActivity()).getActivityComponent();
    }
}
