/*
 * Used in two steps: init stores the fragment and container id and returns this, then replace
 * commits the swap. commitAllowingStateLoss still commits after state has been saved, at the cost
 * that the change may be lost on restore.
 */
package com.cyvevo.api.frgbridge;

import androidx.fragment.app.FragmentActivity;

import com.cyvevo.api.base.view.fragment.BaseFragment;

/**
 * 在页面容器中切换 fragment
 */
public class FragmentBridgeImpl {

    private final FragmentActivity activity;
    private BaseFragment fragment;
    private int containerId;

    public FragmentBridgeImpl(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentBridgeImpl init(BaseFragment fragment, int containerId) {
        this.fragment = fragment;
        this.containerId = containerId;
        return this;
    }

    public void replace() {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }
}
