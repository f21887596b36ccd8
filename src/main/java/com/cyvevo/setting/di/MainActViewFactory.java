/*
 * Adapts SettingViewModule.provideMainActView to Factory<SettingMainActContract.View>. The
 * instance method and the static helper run identical code, so they always agree.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingMainActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Nothing is cached. Each get() re-runs the module's cast, which throws ClassCastException unless
 * the view extends SettingMainActContract.View.
 */
public final class MainActViewFactory implements Factory<SettingMainActContract.View> {
  private final SettingViewModule module;

  public MainActViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingMainActContract.View get() {
    // checkNotNull returns its argument unchanged when it is non-null and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMainActView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of get() that takes the module as a parameter instead of reading the field.
   */
  public static SettingMainActContract.View provideMainActView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideMainActView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
