/*
 * Dagger factory that yields the main fragment contract view from UserViewModule and turns a null
 * result into a NullPointerException.
 */
package com.cyvevo.user.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.cyvevo.user.contract.UserMainFrgContract;

import dagger.internal.Factory;

public final class UserMainFrgViewFactory implements Factory<UserMainFrgContract.View> {
  /**
   * DaggerUserMainComponent calls this directly; get() routes through it with the stored module.
   */
  public static UserMainFrgContract.View provideMainFrgView(UserViewModule instance) {
    return checkNotNull(instance.provideMainFrgView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public UserMainFrgViewFactory(UserViewModule module) {
    this.module = module;
  }

  @Override
  public UserMainFrgContract.View get() {
    return provideMainFrgView(module);
  }

  private final UserViewModule module;

}
