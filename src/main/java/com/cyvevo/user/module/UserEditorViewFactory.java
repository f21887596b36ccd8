/*
 * Dagger factory that yields the editor contract view from UserViewModule and turns a null result
 * into a NullPointerException.
 */
package com.cyvevo.user.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.cyvevo.user.contract.UserEditorFrgContract;

import dagger.internal.Factory;

public final class UserEditorViewFactory implements Factory<UserEditorFrgContract.View> {
  /**
   * DaggerUserMainComponent calls this directly; get() routes through it for provider-style use.
   */
  public static UserEditorFrgContract.View provideEditorView(UserViewModule instance) {
    return checkNotNull(instance.provideEditorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public UserEditorViewFactory(UserViewModule module) {
    this.module = module;
  }

  @Override
  public UserEditorFrgContract.View get() {
    return provideEditorView(module);
  }

  private final UserViewModule module;

}
