/*
 * Builds ReturnPresenterImpl for Dagger: each get() pulls a view and a lifecycle owner from the
 * two providers and calls the package-private constructor through newInstance.
 */
package com.cyvevo.setting.presenter.impl;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.setting.contract.SettingReturnFrgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnPresenterImpl_Factory implements Factory<ReturnPresenterImpl> {
  private final Provider<SettingReturnFrgContract.View> viewProvider;
  private final Provider<LifecycleOwner> ownerProvider;

  public ReturnPresenterImpl_Factory(Provider<SettingReturnFrgContract.View> viewProvider,
      Provider<LifecycleOwner> ownerProvider) {
    this.viewProvider = viewProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public ReturnPresenterImpl get() {
    return newInstance(viewProvider.get(), ownerProvider.get());
  }

  /**
   * A static entry point, so callers in this package can build the presenter from explicit
   * arguments without providers.
   */
  public static ReturnPresenterImpl newInstance(SettingReturnFrgContract.View view, LifecycleOwner owner) {
    return new ReturnPresenterImpl(view, owner);
  }
}
