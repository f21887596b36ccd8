/*
 * Supplies SettingConfigFrgContract.View by calling SettingViewModule.provideConfigView on every
 * request. Nothing is cached.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingConfigFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigViewFactory implements Factory<SettingConfigFrgContract.View> {
  private final SettingViewModule module;

  public ConfigViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingConfigFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideConfigView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that needs no factory instance; it does the same cast and null check as get(), so
   * a mismatched or null view fails the same way in both.
   */
  public static SettingConfigFrgContract.View provideConfigView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideConfigView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
