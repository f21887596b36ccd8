/*
 * Dagger factory for VerifyPhonePresenterImpl that holds a view provider and a lifecycle owner
 * provider; get() reads both on each call and hands them to newInstance, which builds a new
 * presenter through the package-private constructor.
 */
package com.cyvevo.setting.presenter.impl;

import androidx.lifecycle.LifecycleOwner;

import com.cyvevo.setting.contract.SettingVerifyPhoneFrgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhonePresenterImpl_Factory implements Factory<VerifyPhonePresenterImpl> {
  private final Provider<SettingVerifyPhoneFrgContract.View> viewProvider;
  private final Provider<LifecycleOwner> ownerProvider;

  public VerifyPhonePresenterImpl_Factory(Provider<SettingVerifyPhoneFrgContract.View> viewProvider,
      Provider<LifecycleOwner> ownerProvider) {
    this.viewProvider = viewProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public VerifyPhonePresenterImpl get() {
    // Both providers are queried per call, so each presenter gets whatever they supply at that
    // moment.
    return newInstance(viewProvider.get(), ownerProvider.get());
  }

  public static VerifyPhonePresenterImpl newInstance(SettingVerifyPhoneFrgContract.View view,
      LifecycleOwner owner) {
    return new VerifyPhonePresenterImpl(view, owner);
  }
}
