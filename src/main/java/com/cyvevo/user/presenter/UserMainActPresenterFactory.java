/*
 * Returns a new UserMainActPresenterImpl bound to the given main activity view on every call.
 */
package com.cyvevo.user.presenter;

import com.cyvevo.user.contract.UserMainActContract;

public final class UserMainActPresenterFactory {
  public static UserMainActPresenterImpl newInstance(UserMainActContract.View view) {
    return new UserMainActPresenterImpl(view);
  }
}
