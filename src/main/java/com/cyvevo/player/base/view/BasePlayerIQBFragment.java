/*
 * Base fragment for player screens that forwards every loading-dialog call to its host activity.
 * It shares injection, toast and teardown code with the activity through BasePlayerViewHelper. The
 * fragment must be attached to a BasePlayerIQBActivity, or the cast or the null activity makes
 * these calls throw.
 */
package com.cyvevo.player.base.view;

import androidx.annotation.CallSuper;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.cyvevo.api.base.view.fragment.BaseIQBFragment;
import com.cyvevo.player.di.component.PlayerComponent;

public abstract class BasePlayerIQBFragment extends BaseIQBFragment implements BasePlayerView {
  @Override
  public void dismissLoading() {
    FragmentActivity activity = getActivity();
    ((BasePlayerIQBActivity) activity).dismissLoading();
  }

  @CallSuper
  @Override
  protected void initBeforeViewCreated() {
    super.initBeforeViewCreated();
  }

  @Override
  public void injectComponent() {
    BasePlayerViewHelper.defaultInjectComponent(this);
  }

  @CallSuper
  @Override
  public void onDestroy() {
    // Only the presenter is destroyed here, because the dialog belongs to the host activity, which
    // closes it in its own onDestroy.
    BasePlayerViewHelper.defaultOnDestroy(this);
    super.onDestroy();
  }

  @Override
  public void showLoading() {
    FragmentActivity activity = getActivity();
    ((BasePlayerIQBActivity) activity).showLoading();
  }

  /**
   * The text is dropped and the host's plain showLoading is used.
   */
  @Override
  public void showLoading(String text) {
    FragmentActivity activity = getActivity();
    ((BasePlayerIQBActivity) activity).showLoading();
  }

  @Override
  public void cancelLoading() {
    FragmentActivity activity = getActivity();
    ((BasePlayerIQBActivity) activity).cancelLoading();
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
