/*
 * Factory for SettingVerifyPhoneFrgContract.View that casts the module's stored view through
 * provideVerifyPhoneView and throws NullPointerException if that view is null.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingVerifyPhoneFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPhoneViewFactory implements Factory<SettingVerifyPhoneFrgContract.View> {
  private final SettingViewModule module;

  public VerifyPhoneViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingVerifyPhoneFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVerifyPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path with the same outcome as get() for a given module, including any exception.
   */
  public static SettingVerifyPhoneFrgContract.View provideVerifyPhoneView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideVerifyPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
