/*
 * Sets the store, player and auto-play checker fields on a BuzzVideoView that already exists.
 * injectMembers pulls one value from each provider and hands it to the matching static inject
 * method, which writes the field directly. The static methods can also be called on their own,
 * which is how a component that has already resolved the values uses them.
 */
package com.zenvitec.buzzvideo;

import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;
import com.zenvitec.buzzvideo.redux.Store;
import com.zenvitec.buzzvideo.util.AutoPlayChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzVideoView_MembersInjector implements MembersInjector<BuzzVideoView> {
  private final Provider<Store<BuzzVideoAppState>> storeProvider;

  private final Provider<VideoPlayer> playerProvider;

  private final Provider<AutoPlayChecker> autoPlayCheckerProvider;

  public BuzzVideoView_MembersInjector(Provider<Store<BuzzVideoAppState>> storeProvider,
      Provider<VideoPlayer> playerProvider, Provider<AutoPlayChecker> autoPlayCheckerProvider) {
    this.storeProvider = storeProvider;
    this.playerProvider = playerProvider;
    this.autoPlayCheckerProvider = autoPlayCheckerProvider;
  }

  public static MembersInjector<BuzzVideoView> create(Provider<Store<BuzzVideoAppState>> storeProvider,
      Provider<VideoPlayer> playerProvider, Provider<AutoPlayChecker> autoPlayCheckerProvider) {
    return new BuzzVideoView_MembersInjector(storeProvider, playerProvider, autoPlayCheckerProvider);
  }

  /**
   * Fields are set in the order store, player, checker. Each provider's get() runs once per call,
   * so an unscoped provider gives every injected view its own instance.
   */
  @Override
  public void injectMembers(BuzzVideoView instance) {
    injectStore(instance, storeProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectAutoPlayChecker(instance, autoPlayCheckerProvider.get());
  }

  public static void injectStore(BuzzVideoView instance,
      Store<BuzzVideoAppState> store) {
    instance.store = store;
  }

  public static void injectPlayer(BuzzVideoView instance, VideoPlayer player) {
    instance.player = player;
  }

  public static void injectAutoPlayChecker(BuzzVideoView instance,
      AutoPlayChecker autoPlayChecker) {
    instance.autoPlayChecker = autoPlayChecker;
  }
}
