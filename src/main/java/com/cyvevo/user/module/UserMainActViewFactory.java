/*
 * Dagger factory that yields the main activity contract view from UserViewModule and turns a null
 * result into a NullPointerException.
 */
package com.cyvevo.user.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.cyvevo.user.contract.UserMainActContract;

import dagger.internal.Factory;

public final class UserMainActViewFactory implements Factory<UserMainActContract.View> {
  /**
   * DaggerUserMainComponent calls this directly; get() routes through it with the stored module.
   */
  public static UserMainActContract.View provideMainActView(UserViewModule instance) {
    return checkNotNull(instance.provideMainActView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public UserMainActViewFactory(UserViewModule module) {
    this.module = module;
  }

  @Override
  public UserMainActContract.View get() {
    return provideMainActView(module);
  }

  private final UserViewModule module;

}
