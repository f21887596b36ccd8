/*
 * Supplies the forget-password fragment's view from a LoginViewModule, through get() on a held
 * module or the static method the component calls; a null from the module throws
 * NullPointerException with a fixed message.
 */
package com.cyvevo.login.di.module;

import com.cyvevo.login.contract.LoginForgetFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginForgetViewFactory implements Factory<LoginForgetFrgContract.View> {
  private final LoginViewModule module;

  public LoginForgetViewFactory(LoginViewModule module) {
    this.module = module;
  }

  @Override
  public LoginForgetFrgContract.View get() {
    return provideForgetView(module);
  }

  public static LoginForgetFrgContract.View provideForgetView(LoginViewModule instance) {
    return Preconditions.checkNotNull(instance.provideForgetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
