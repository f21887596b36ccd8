/*
 * Builds a fresh UserMainFrgPresenterImpl per call from the main fragment view and the lifecycle
 * owner it is tied to.
 */
package com.cyvevo.user.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.user.contract.UserMainFrgContract;

public final class UserMainFrgPresenterFactory {
  public static UserMainFrgPresenterImpl newInstance(UserMainFrgContract.View view,
      LifecycleOwner lifecycleOwner) {
    return new UserMainFrgPresenterImpl(view, lifecycleOwner);
  }
}
