/*
 * Wires four dependencies into a FeedBottomSheetFeedFragment, including a toolbar menu factory and
 * an SdkFeedGame stored as buzzRoulette. The injector keeps one provider per field. injectMembers
 * pulls a value from each provider and passes it to the static setter of the same name, which
 * writes the field straight onto the fragment, so those fields must be visible to this package.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBottomSheetFeedFragment_MembersInjector implements MembersInjector<FeedBottomSheetFeedFragment> {
  private final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  private final Provider<FeedEventTracker> feedEventTrackerProvider;

  private final Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider;

  private final Provider<SdkFeedGame> buzzRouletteProvider;

  public FeedBottomSheetFeedFragment_MembersInjector(
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider,
      Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider,
      Provider<SdkFeedGame> buzzRouletteProvider) {
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.feedEventTrackerProvider = feedEventTrackerProvider;
    this.toolbarMenuFactoryProvider = toolbarMenuFactoryProvider;
    this.buzzRouletteProvider = buzzRouletteProvider;
  }

  /**
   * Builds a new injector around the given providers, taking them in the same order as the
   * constructor and the field list.
   */
  public static MembersInjector<FeedBottomSheetFeedFragment> create(
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider,
      Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider,
      Provider<SdkFeedGame> buzzRouletteProvider) {
    return new FeedBottomSheetFeedFragment_MembersInjector(feedViewModelFactoryProvider, feedEventTrackerProvider, toolbarMenuFactoryProvider, buzzRouletteProvider);
  }

  /**
   * Fields are filled in this order: view-model factory, tracker, menu factory, then game. If a
   * provider throws, every field after it keeps its previous value.
   */
  @Override
  public void injectMembers(FeedBottomSheetFeedFragment instance) {
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectFeedEventTracker(instance, feedEventTrackerProvider.get());
    injectToolbarMenuFactory(instance, toolbarMenuFactoryProvider.get());
    injectBuzzRoulette(instance, buzzRouletteProvider.get());
  }

  public static void injectFeedViewModelFactory(FeedBottomSheetFeedFragment instance,
      FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  public static void injectFeedEventTracker(FeedBottomSheetFeedFragment instance,
      FeedEventTracker feedEventTracker) {
    instance.feedEventTracker = feedEventTracker;
  }

  /**
   * Each static setter can be called on its own to replace a single field without going through
   * any provider and without touching the other three fields.
   */
  public static void injectToolbarMenuFactory(FeedBottomSheetFeedFragment instance,
      FeedToolbarMenuFactory toolbarMenuFactory) {
    instance.toolbarMenuFactory = toolbarMenuFactory;
  }

  public static void injectBuzzRoulette(FeedBottomSheetFeedFragment instance,
      SdkFeedGame buzzRoulette) {
    instance.buzzRoulette = buzzRoulette;
  }
}
