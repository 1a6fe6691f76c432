/*
 * Assigns five dependencies to a FeedFullscreenActivity, covering the view-model factory, auth, an
 * SdkFeedGame kept as buzzRoulette, the toolbar menu factory and the event tracker. The injector
 * stores one provider per field. injectMembers takes one value from each provider and passes it to
 * a static setter that writes the activity's field directly, so those fields must be accessible
 * from this package.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFullscreenActivity_MembersInjector implements MembersInjector<FeedFullscreenActivity> {
  private final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SdkFeedGame> buzzRouletteProvider;

  private final Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider;

  private final Provider<FeedEventTracker> feedEventTrackerProvider;

  /**
   * Providers are stored exactly as given and are not called until injectMembers runs, so building
   * the injector does not create any dependency.
   */
  public FeedFullscreenActivity_MembersInjector(
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<SdkFeedGame> buzzRouletteProvider,
      Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider) {
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.buzzRouletteProvider = buzzRouletteProvider;
    this.toolbarMenuFactoryProvider = toolbarMenuFactoryProvider;
    this.feedEventTrackerProvider = feedEventTrackerProvider;
  }

  /**
   * Returns a new injector with the same five providers, in the same order as the constructor.
   */
  public static MembersInjector<FeedFullscreenActivity> create(
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<SdkFeedGame> buzzRouletteProvider,
      Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider) {
    return new FeedFullscreenActivity_MembersInjector(feedViewModelFactoryProvider, authManagerProvider, buzzRouletteProvider, toolbarMenuFactoryProvider, feedEventTrackerProvider);
  }

  /**
   * Order is view-model factory, auth manager, game, menu factory, tracker. A provider that throws
   * stops the sequence, so every field after it stays as it was; for example, a failing game
   * provider leaves toolbarMenuFactory and feedEventTracker unset.
   */
  @Override
  public void injectMembers(FeedFullscreenActivity instance) {
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectBuzzRoulette(instance, buzzRouletteProvider.get());
    injectToolbarMenuFactory(instance, toolbarMenuFactoryProvider.get());
    injectFeedEventTracker(instance, feedEventTrackerProvider.get());
  }

  public static void injectFeedViewModelFactory(FeedFullscreenActivity instance,
      FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  public static void injectAuthManager(FeedFullscreenActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * The SdkFeedGame value is stored in the buzzRoulette field, which is the name the activity
   * reads it under.
   */
  public static void injectBuzzRoulette(FeedFullscreenActivity instance, SdkFeedGame buzzRoulette) {
    instance.buzzRoulette = buzzRoulette;
  }

  public static void injectToolbarMenuFactory(FeedFullscreenActivity instance,
      FeedToolbarMenuFactory toolbarMenuFactory) {
    instance.toolbarMenuFactory = toolbarMenuFactory;
  }

  /**
   * Like the other static setters, this one overwrites its field unconditionally, including with
   * null if null is passed.
   */
  public static void injectFeedEventTracker(FeedFullscreenActivity instance,
      FeedEventTracker feedEventTracker) {
    instance.feedEventTracker = feedEventTracker;
  }
}
