/*
 * Builds a new UserEditorPresenterImpl on each call from the editor view, its lifecycle owner and
 * the hosting activity; the class holds no state.
 */
package com.cyvevo.user.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.user.contract.UserEditorFrgContract;

public final class UserEditorPresenterFactory {
  public static UserEditorPresenterImpl newInstance(UserEditorFrgContract.View view,
      LifecycleOwner lifecycleOwner, BaseActivity activity) {
    return new UserEditorPresenterImpl(view, lifecycleOwner, activity);
  }
}
