/*
 * Sets the landing activity's player, store and landing caller fields. injectMembers pulls one
 * value from each provider in the fixed order player, store, caller and writes it into the field.
 * Each static inject method is a single assignment, so a component can call it directly with a
 * value it already holds. The providers are kept for the injector's life and asked again on every
 * injectMembers call.
 */
package com.zenvitec.buzzvideo.landing;

import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;
import com.zenvitec.buzzvideo.redux.Store;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector of VideoLandingActivity (the form Dagger generates for its @Inject fields), used by
 * DaggerBuzzVideoComponent.
 */
public final class VideoLandingActivity_MembersInjector implements MembersInjector<VideoLandingActivity> {
  private final Provider<VideoPlayer> playerProvider;

  private final Provider<Store<BuzzVideoAppState>> storeProvider;

  private final Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public VideoLandingActivity_MembersInjector(Provider<VideoPlayer> playerProvider,
      Provider<Store<BuzzVideoAppState>> storeProvider,
      Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider) {
    this.playerProvider = playerProvider;
    this.storeProvider = storeProvider;
    this.videoLandingCallerProvider = videoLandingCallerProvider;
  }

  public static MembersInjector<VideoLandingActivity> create(Provider<VideoPlayer> playerProvider,
      Provider<Store<BuzzVideoAppState>> storeProvider,
      Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider) {
    return new VideoLandingActivity_MembersInjector(playerProvider, storeProvider, videoLandingCallerProvider);
  }

  @Override
  public void injectMembers(VideoLandingActivity instance) {
    // Each get may build a new object or return a scoped one, depending on the provider's binding.
    // The fields are set without a null check.
    injectPlayer(instance, playerProvider.get());
    injectStore(instance, storeProvider.get());
    injectVideoLandingCaller(instance, videoLandingCallerProvider.get());
  }

  public static void injectPlayer(VideoLandingActivity instance, VideoPlayer player) {
    // A direct field write needs the field to be non-private and visible from this package.
    instance.player = player;
  }

  public static void injectStore(VideoLandingActivity instance, Store<BuzzVideoAppState> store) {
    instance.store = store;
  }

  public static void injectVideoLandingCaller(VideoLandingActivity instance,
      VideoLandingCaller<BuzzVideoAppState> videoLandingCaller) {
    instance.videoLandingCaller = videoLandingCaller;
  }
}
