package com.cyvevo.user.presenter2;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.user.contract.UserMainFrgContract;

import dagger.internal.c_2;

/**
 * Creates a new presenter from the given view and lifecycle owner on every call.
 */
public final class UserMainFrgPresenterFactory implements c_2<UserMainFrgPresenter> {
  public static UserMainFrgPresenter newInstance(UserMainFrgContract.View view,
      LifecycleOwner lifecycleOwner) {
    return new UserMainFrgPresenter(view, lifecycleOwner);
  }
}
