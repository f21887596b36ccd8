/*
 * Supplies SettingSoundFrgContract.View by calling SettingViewModule.provideSoundView on each
 * request and rejecting a null result.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingSoundFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundViewFactory implements Factory<SettingSoundFrgContract.View> {
  private final SettingViewModule module;

  public SoundViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingSoundFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSoundView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of get(), with the module supplied by the caller.
   */
  public static SettingSoundFrgContract.View provideSoundView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideSoundView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
