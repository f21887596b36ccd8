/*
 * Factory for SettingResetFrgContract.View that calls SettingViewModule.provideResetView on every
 * get() and null-checks the result.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingResetFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetViewFactory implements Factory<SettingResetFrgContract.View> {
  private final SettingViewModule module;

  public ResetViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingResetFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideResetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same cast and null check as get(), with the module given as an argument.
   */
  public static SettingResetFrgContract.View provideResetView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideResetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
