/*
 * A Dagger factory that assembles the video Store from the player, the set of middlewares, the
 * initial app state and an overlay provider. get() resolves each provider once per call and hands
 * the values to providesStore. providesStore delegates to the BuzzVideoModule singleton and
 * rejects a null result. create wraps providers for the component, and providesStore can be called
 * directly with values that are already resolved.
 */
package com.zenvitec.buzzvideo.di;

import com.zenvitec.buzzvideo.CustomOverlayProvider;
import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;
import com.zenvitec.buzzvideo.redux.Middleware;
import com.zenvitec.buzzvideo.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class BuzzVideoModule_ProvidesStoreFactory implements Factory<Store<BuzzVideoAppState>> {
  private final Provider<VideoPlayer> playerProvider;

  private final Provider<Set<Middleware<BuzzVideoAppState>>> middlewaresProvider;

  private final Provider<BuzzVideoAppState> stateProvider;

  /**
   * The overlay may be absent. The component wraps it with createNullable, so get() can return
   * null, and that null is passed straight to the module.
   */
  private final Provider<CustomOverlayProvider<BuzzVideoAppState>> overlayProviderProvider;

  public BuzzVideoModule_ProvidesStoreFactory(Provider<VideoPlayer> playerProvider,
      Provider<Set<Middleware<BuzzVideoAppState>>> middlewaresProvider,
      Provider<BuzzVideoAppState> stateProvider,
      Provider<CustomOverlayProvider<BuzzVideoAppState>> overlayProviderProvider) {
    this.playerProvider = playerProvider;
    this.middlewaresProvider = middlewaresProvider;
    this.stateProvider = stateProvider;
    this.overlayProviderProvider = overlayProviderProvider;
  }

  @Override
  public Store<BuzzVideoAppState> get() {
    // Every call resolves the middleware set again, which creates new middlewares unless their own
    // providers are scoped.
    return providesStore(playerProvider.get(), middlewaresProvider.get(), stateProvider.get(), overlayProviderProvider.get());
  }

  public static BuzzVideoModule_ProvidesStoreFactory create(Provider<VideoPlayer> playerProvider,
      Provider<Set<Middleware<BuzzVideoAppState>>> middlewaresProvider,
      Provider<BuzzVideoAppState> stateProvider,
      Provider<CustomOverlayProvider<BuzzVideoAppState>> overlayProviderProvider) {
    return new BuzzVideoModule_ProvidesStoreFactory(playerProvider, middlewaresProvider, stateProvider, overlayProviderProvider);
  }

  public static Store<BuzzVideoAppState> providesStore(VideoPlayer player,
      Set<Middleware<BuzzVideoAppState>> middlewares, BuzzVideoAppState initialState,
      CustomOverlayProvider<BuzzVideoAppState> overlayProvider) {
    // overlayProvider may be null on the way in, but the store coming out may not be.
    return Preconditions.checkNotNullFromProvides(BuzzVideoModule.INSTANCE.providesStore(player, middlewares, initialState, overlayProvider));
  }
}
