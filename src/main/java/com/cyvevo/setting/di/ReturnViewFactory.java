/*
 * Bridges SettingViewModule.provideReturnView to Factory<SettingReturnFrgContract.View>. There is
 * an instance path through get() and a static path that takes the module directly.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingReturnFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Throws ClassCastException unless the module's view extends SettingReturnFrgContract.View, and
 * NullPointerException if that view is null.
 */
public final class ReturnViewFactory implements Factory<SettingReturnFrgContract.View> {
  private final SettingViewModule module;

  public ReturnViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingReturnFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideReturnView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of get(); it performs the identical call, so the same exceptions apply.
   */
  public static SettingReturnFrgContract.View provideReturnView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideReturnView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
