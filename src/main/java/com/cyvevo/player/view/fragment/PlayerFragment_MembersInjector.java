/*
 * Sets the fragment's presenter field. create wraps a provider of the presenter, and injectMembers
 * calls get on that provider once per call. It passes the result to injectPresenter, which writes
 * it straight into the protected field.
 */
package com.cyvevo.player.view.fragment;

import com.cyvevo.player.contract.PlayerFrgContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<PlayerFrgContract.Presenter> presenterProvider;
  
  public PlayerFragment_MembersInjector(Provider<PlayerFrgContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<PlayerFragment> create(
      Provider<PlayerFrgContract.Presenter> presenterProvider) {
    return new PlayerFragment_MembersInjector(presenterProvider);}
  
  @Override
  public void injectMembers(PlayerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  
  public static void injectPresenter(PlayerFragment instance, PlayerFrgContract.Presenter presenter
      ) {
    instance.presenter = presenter;
  }
}
