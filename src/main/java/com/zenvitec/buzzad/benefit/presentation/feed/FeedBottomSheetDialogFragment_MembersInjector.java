/*
 * Assigns three dependencies to a FeedBottomSheetDialogFragment: the view-model factory, an
 * SdkFeedGame held in the buzzRoulette field, and the event tracker. The injector keeps one
 * provider per field. injectMembers asks each provider for a value and routes it through the
 * matching static setter, which writes the field directly, so the fields need package access.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBottomSheetDialogFragment_MembersInjector implements MembersInjector<FeedBottomSheetDialogFragment> {
  private final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  private final Provider<SdkFeedGame> buzzRouletteProvider;

  private final Provider<FeedEventTracker> feedEventTrackerProvider;

  public FeedBottomSheetDialogFragment_MembersInjector(
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<SdkFeedGame> buzzRouletteProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider) {
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.buzzRouletteProvider = buzzRouletteProvider;
    this.feedEventTrackerProvider = feedEventTrackerProvider;
  }

  /**
   * Returns a new injector around the given providers. Injectors built this way share only the
   * providers passed in.
   */
  public static MembersInjector<FeedBottomSheetDialogFragment> create(
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<SdkFeedGame> buzzRouletteProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider) {
    return new FeedBottomSheetDialogFragment_MembersInjector(feedViewModelFactoryProvider, buzzRouletteProvider, feedEventTrackerProvider);
  }

  /**
   * Providers are read in this order. If one throws, injection stops and the later fields stay
   * unset; for example, a failing game provider leaves feedEventTracker untouched.
   */
  @Override
  public void injectMembers(FeedBottomSheetDialogFragment instance) {
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectBuzzRoulette(instance, buzzRouletteProvider.get());
    injectFeedEventTracker(instance, feedEventTrackerProvider.get());
  }

  public static void injectFeedViewModelFactory(FeedBottomSheetDialogFragment instance,
      FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  /**
   * The SdkFeedGame value lands in the field named buzzRoulette, which is the name the fragment
   * uses for it.
   */
  public static void injectBuzzRoulette(FeedBottomSheetDialogFragment instance,
      SdkFeedGame buzzRoulette) {
    instance.buzzRoulette = buzzRoulette;
  }

  public static void injectFeedEventTracker(FeedBottomSheetDialogFragment instance,
      FeedEventTracker feedEventTracker) {
    instance.feedEventTracker = feedEventTracker;
  }
}
