/*
 * Builds a new UserIntroducePresenterImpl on each call, passing the introduce view and its
 * lifecycle owner straight to the constructor.
 */
package com.cyvevo.user.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.user.contract.UserIntroduceFrgContract;

public final class UserIntroducePresenterFactory {
  public static UserIntroducePresenterImpl newInstance(UserIntroduceFrgContract.View view,
      LifecycleOwner lifecycleOwner) {
    return new UserIntroducePresenterImpl(view, lifecycleOwner);
  }
}
