/*
 * Supplies the login activity's view from a LoginViewModule, either through get() on a held module
 * or through the static method the component calls directly; a null from the module throws
 * NullPointerException.
 */
package com.cyvevo.login.di.module;

import com.cyvevo.login.contract.LoginActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActViewFactory implements Factory<LoginActContract.View> {
  private final LoginViewModule module;

  public LoginActViewFactory(LoginViewModule module) {
    this.module = module;
  }

  @Override
  public LoginActContract.View get() {
    return provideActView(module);
  }

  public static LoginActContract.View provideActView(LoginViewModule instance) {
    return Preconditions.checkNotNull(instance.provideActView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
