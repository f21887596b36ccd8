/*
 * Gets the main login fragment's view out of a LoginViewModule; get() and the static method the
 * component uses both end in a null check that throws NullPointerException.
 */
package com.cyvevo.login.di.module;

import com.cyvevo.login.contract.LoginMainFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginMainViewFactory implements Factory<LoginMainFrgContract.View> {
  private final LoginViewModule module;

  public LoginMainViewFactory(LoginViewModule module) {
    this.module = module;
  }

  @Override
  public LoginMainFrgContract.View get() {
    return provideMainView(module);
  }

  public static LoginMainFrgContract.View provideMainView(LoginViewModule instance) {
    return Preconditions.checkNotNull(instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
