/*
 * Provides the fragment view contract from a PlayerViewModule. It works either through a factory
 * instance or through the static proxy that the component calls directly.
 */
package com.cyvevo.player.di.module;

import com.cyvevo.player.contract.PlayerFrgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerViewModule_ProviderPlayerFrgViewFactory
    implements Factory<PlayerFrgContract.View> {
  private final PlayerViewModule module;

  public PlayerViewModule_ProviderPlayerFrgViewFactory(PlayerViewModule module) {
    this.module = module;
  }

  @Override
  public PlayerFrgContract.View get() {
    // Each get asks the module again, and nothing is cached between calls.
    return proxyProviderPlayerFrgView(module);
  }

  public static PlayerViewModule_ProviderPlayerFrgViewFactory create(PlayerViewModule module) {
    return new PlayerViewModule_ProviderPlayerFrgViewFactory(module);
  }

  public static PlayerFrgContract.View proxyProviderPlayerFrgView(PlayerViewModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providerPlayerFrgView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
