/*
 * Provides the activity view contract from a PlayerViewModule. It works either through a factory
 * instance or through the static proxy that the component calls directly.
 */
package com.cyvevo.player.di.module;

import com.cyvevo.player.contract.PlayerActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerViewModule_ProviderPlayerActViewFactory
    implements Factory<PlayerActContract.View> {
  private final PlayerViewModule module;

  public PlayerViewModule_ProviderPlayerActViewFactory(PlayerViewModule module) {
    this.module = module;
  }

  @Override
  public PlayerActContract.View get() {
    // Each get asks the module again, and nothing is cached between calls.
    return proxyProviderPlayerActView(module);
  }

  public static PlayerViewModule_ProviderPlayerActViewFactory create(PlayerViewModule module) {
    return new PlayerViewModule_ProviderPlayerActViewFactory(module);
  }

  public static PlayerActContract.View proxyProviderPlayerActView(PlayerViewModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providerPlayerActView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
