/*
 * Factory for SettingAccountsFrgContract.View: get() and the static helper both call
 * provideAccountsView on SettingViewModule and pass the result through Preconditions.checkNotNull.
 * A null view therefore fails here with NullPointerException.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingAccountsFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountsViewFactory implements Factory<SettingAccountsFrgContract.View> {
  private final SettingViewModule module;

  public AccountsViewFactory(SettingViewModule module) {
    this.module = module;
  }

  @Override
  public SettingAccountsFrgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAccountsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form for callers that hold a module but no factory instance; its result and failures
   * match get().
   */
  public static SettingAccountsFrgContract.View provideAccountsView(SettingViewModule module) {
    return Preconditions.checkNotNull(
        module.provideAccountsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
