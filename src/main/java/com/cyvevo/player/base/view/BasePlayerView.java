/*
 * Contract shared by player activities and fragments. It covers two-step component injection,
 * toasts, presenter access for teardown, and lookups such as getActivity and getString that
 * Activity and Fragment already provide.
 */
package com.cyvevo.player.base.view;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.annotation.StringRes;

import com.cyvevo.api.base.ui.BaseView;
import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.player.base.presenter.BasePlayerPresenter;
import com.cyvevo.player.di.component.PlayerComponent;

public interface BasePlayerView extends BaseView {
    @CallSuper
    void injectComponent();

    void injectComponent(PlayerComponent playerComponent);

    void showToast(@StringRes int resId);

    void showToast(String msg);

    @CallSuper
    void onDestroy();

    BasePlayerPresenter getPresenter();

    Activity getActivity();

    ActivityComponent getActivityComponent();

    String getString(int id);


}
