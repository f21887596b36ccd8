/*
 * Sets the activity's presenter field. create wraps a provider of the presenter, and injectMembers
 * calls get on that provider once per call. It passes the result to injectPresenter, which writes
 * it straight into the protected field.
 */
package com.cyvevo.player.view.activity;

import com.cyvevo.player.contract.PlayerActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<PlayerActContract.Presenter> presenterProvider;
  
  public PlayerActivity_MembersInjector(Provider<PlayerActContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<PlayerActivity> create(
      Provider<PlayerActContract.Presenter> presenterProvider) {
    return new PlayerActivity_MembersInjector(presenterProvider);}
  
  @Override
  public void injectMembers(PlayerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  
  public static void injectPresenter(PlayerActivity instance,
      PlayerActContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
