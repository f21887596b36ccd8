/*
 * Hands out SettingMainFrgContract.View by delegating each request to
 * SettingViewModule.provideMainFrgView, then rejecting a null result with NullPointerException.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingMainFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFrgViewFactory implements Factory<SettingMainFrgContract.View> {
  /**
   * The only state; the factory keeps no view of its own, so every call re-reads the module.
   */
  private final SettingViewModule module;

  public MainFrgViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingMainFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMainFrgView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingMainFrgContract.View provideMainFrgView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideMainFrgView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
