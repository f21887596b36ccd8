/*
 * Gets the init fragment's view out of a LoginViewModule: get() delegates to the static method,
 * which the component also calls directly and which rejects a null result with
 * NullPointerException.
 */
package com.cyvevo.login.di.module;

import com.cyvevo.login.contract.LoginInitFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginInitViewFactory implements Factory<LoginInitFrgContract.View> {
  private final LoginViewModule module;

  public LoginInitViewFactory(LoginViewModule module) {
    this.module = module;
  }

  @Override
  public LoginInitFrgContract.View get() {
    return provideInitView(module);
  }

  public static LoginInitFrgContract.View provideInitView(LoginViewModule instance) {
    return Preconditions.checkNotNull(instance.provideInitView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
