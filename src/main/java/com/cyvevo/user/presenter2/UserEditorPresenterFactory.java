package com.cyvevo.user.presenter2;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.user.contract.UserEditorFrgContract;

import dagger.internal.c_2;

/**
 * Builds the presenter directly from the three given dependencies, with no caching.
 */
public final class UserEditorPresenterFactory implements c_2<UserEditorPresenter> {
  public static UserEditorPresenter newInstance(UserEditorFrgContract.View view,
      LifecycleOwner lifecycleOwner, BaseActivity activity) {
    return new UserEditorPresenter(view, lifecycleOwner, activity);
  }
}
