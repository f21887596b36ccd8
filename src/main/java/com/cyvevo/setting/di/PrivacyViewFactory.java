/*
 * Exposes SettingViewModule.providePrivacyView as a Factory for SettingPrivacyFrgContract.View,
 * with a static helper for use without an instance.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingPrivacyFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Only valid when the module's view extends SettingPrivacyFrgContract.View; otherwise get() throws
 * ClassCastException before the null check runs.
 */
public final class PrivacyViewFactory implements Factory<SettingPrivacyFrgContract.View> {
  /**
   * Every get() goes through this module, so the view it returns is whatever object the module was
   * built with.
   */
  private final SettingViewModule module;

  public PrivacyViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingPrivacyFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.providePrivacyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module explicitly; the result equals what get() would return for the same module.
   */
  public static SettingPrivacyFrgContract.View providePrivacyView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.providePrivacyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
