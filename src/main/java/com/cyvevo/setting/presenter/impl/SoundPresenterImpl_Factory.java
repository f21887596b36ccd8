/*
 * Dagger factory for SoundPresenterImpl: get() asks the single view provider for a view on each
 * call and builds a new presenter through newInstance, so no instance is shared between calls.
 */
package com.cyvevo.setting.presenter.impl;

import com.cyvevo.setting.contract.SettingSoundFrgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPresenterImpl_Factory implements Factory<SoundPresenterImpl> {
  private final Provider<SettingSoundFrgContract.View> viewProvider;

  public SoundPresenterImpl_Factory(Provider<SettingSoundFrgContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SoundPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static SoundPresenterImpl newInstance(SettingSoundFrgContract.View view) {
    return new SoundPresenterImpl(view);
  }
}
