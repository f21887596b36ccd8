package com.cyvevo.user.presenter2;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.user.contract.UserIntroduceFrgContract;

import dagger.internal.c_2;

/**
 * Creates a new presenter from the given view and lifecycle owner on every call.
 */
public final class UserIntroducePresenterFactory implements c_2<UserIntroducePresenter> {
  public static UserIntroducePresenter newInstance(UserIntroduceFrgContract.View view,
      LifecycleOwner lifecycleOwner) {
    return new UserIntroducePresenter(view, lifecycleOwner);
  }
}
