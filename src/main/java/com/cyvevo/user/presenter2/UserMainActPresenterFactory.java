package com.cyvevo.user.presenter2;

import com.cyvevo.user.contract.UserMainActContract;

import dagger.internal.c_2;

/**
 * Creates a new presenter for the given view on every call.
 */
public final class UserMainActPresenterFactory implements c_2<UserMainActPresenter> {
  public static UserMainActPresenter newInstance(UserMainActContract.View view) {
    return new UserMainActPresenter(view);
  }
}
