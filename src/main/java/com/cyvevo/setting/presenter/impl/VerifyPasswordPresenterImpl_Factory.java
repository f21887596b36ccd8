/*
 * Supplies VerifyPasswordPresenterImpl to Dagger: each get() takes a view and a lifecycle owner
 * from its providers, in that order, and passes them to newInstance, which calls the
 * package-private constructor, so every call returns a new presenter.
 */
package com.cyvevo.setting.presenter.impl;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.setting.contract.SettingVerifyPasswordFrgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPasswordPresenterImpl_Factory
    implements Factory<VerifyPasswordPresenterImpl> {
  private final Provider<SettingVerifyPasswordFrgContract.View> viewProvider;
  private final Provider<LifecycleOwner> ownerProvider;

  public VerifyPasswordPresenterImpl_Factory(Provider<SettingVerifyPasswordFrgContract.View> viewProvider,
      Provider<LifecycleOwner> ownerProvider) {
    this.viewProvider = viewProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public VerifyPasswordPresenterImpl get() {
    return newInstance(viewProvider.get(), ownerProvider.get());
  }

  public static VerifyPasswordPresenterImpl newInstance(SettingVerifyPasswordFrgContract.View view,
      LifecycleOwner owner) {
    return new VerifyPasswordPresenterImpl(view, owner);
  }
}
