/*
 * Adapts SettingViewModule.provideVerifyPasswordView to the Factory interface. Both entry points
 * make the same call, so a cast mismatch surfaces as ClassCastException from either one.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingVerifyPasswordFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Works only when the module's view extends SettingVerifyPasswordFrgContract.View. A null view
 * throws NullPointerException carrying the message below.
 */
public final class VerifyPasswordViewFactory implements Factory<SettingVerifyPasswordFrgContract.View> {
  /**
   * No view is stored here; each call reaches the module's single view through this reference.
   */
  private final SettingViewModule module;

  public VerifyPasswordViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingVerifyPasswordFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVerifyPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is passed in rather than read from a field; the cast and checks match get().
   */
  public static SettingVerifyPasswordFrgContract.View provideVerifyPasswordView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideVerifyPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
