/*
 * Shared base for setting fragments: it builds the injection component through SettingInjector,
 * destroys the presenter on teardown and shows toasts the same way as the activity base. Loading
 * calls hold no dialog of their own. They are forwarded to the host activity, which therefore must
 * be a BaseSettingIQBActivity.
 */
package com.cyvevo.setting.base.view;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;

import com.cyvevo.api.base.view.fragment.BaseIQBFragment;
import com.cyvevo.setting.component.SettingComponent;

import java.util.Objects;

public abstract class BaseSettingIQBFragment extends BaseIQBFragment implements BaseSettingView {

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
        // Destroys the presenter before the parent teardown, matching the activity base.
        SettingInjector.releasePresenter(this);
        super.onDestroy();
    }

    /**
     * Throws NullPointerException when the fragment is detached and getActivity returns null, and
     * ClassCastException when the host is any other activity type.
     */
    @Override
    public void showLoading() {
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        ((BaseSettingIQBActivity) activity).showLoading();
    }

    @Override
    public void showLoading(String content) {
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        ((BaseSettingIQBActivity) activity).showLoading();
    }

    @Override
    public void dismissLoading() {
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        ((BaseSettingIQBActivity) activity).dismissLoading();
    }

    @Override
    public void cancelLoading() {
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        ((BaseSettingIQBActivity) activity).cancelLoading();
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
