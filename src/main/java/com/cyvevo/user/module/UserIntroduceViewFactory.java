/*
 * Dagger factory that yields the introduction contract view from UserViewModule and rejects a null
 * result with NullPointerException.
 */
package com.cyvevo.user.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.cyvevo.user.contract.UserIntroduceFrgContract;

import dagger.internal.Factory;

public final class UserIntroduceViewFactory implements Factory<UserIntroduceFrgContract.View> {
  /**
   * DaggerUserMainComponent calls this static method directly; get() delegates here using the
   * stored module.
   */
  public static UserIntroduceFrgContract.View provideIntroduceView(UserViewModule instance) {
    return checkNotNull(instance.provideIntroduceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public UserIntroduceViewFactory(UserViewModule module) {
    this.module = module;
  }

  @Override
  public UserIntroduceFrgContract.View get() {
    return provideIntroduceView(module);
  }

  private final UserViewModule module;

}
