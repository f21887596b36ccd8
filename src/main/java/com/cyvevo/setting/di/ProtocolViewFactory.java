/*
 * Turns SettingViewModule.provideProtocolView into a Factory for SettingProtocolFrgContract.View.
 * Each call casts the module's stored view afresh and then null-checks the result.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingProtocolFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtocolViewFactory implements Factory<SettingProtocolFrgContract.View> {
  private final SettingViewModule module;

  public ProtocolViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingProtocolFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideProtocolView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static variant with the module passed in; the behaviour matches get().
   */
  public static SettingProtocolFrgContract.View provideProtocolView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideProtocolView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
