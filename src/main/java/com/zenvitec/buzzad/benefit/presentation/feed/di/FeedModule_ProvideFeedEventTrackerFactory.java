/*
 * Dagger factory that turns a feed ID string into a FeedEventTracker by calling
 * provideFeedEventTracker on the held FeedModule instance.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvideFeedEventTrackerFactory implements Factory<FeedEventTracker> {
  private final FeedModule module;

  private final Provider<String> feedIdProvider;

  public FeedModule_ProvideFeedEventTrackerFactory(FeedModule module,
      Provider<String> feedIdProvider) {
    this.module = module;
    this.feedIdProvider = feedIdProvider;
  }

  @Override
  public FeedEventTracker get() {
    return provideFeedEventTracker(module, feedIdProvider.get());
  }

  public static FeedModule_ProvideFeedEventTrackerFactory create(FeedModule module,
      Provider<String> feedIdProvider) {
    return new FeedModule_ProvideFeedEventTrackerFactory(module, feedIdProvider);
  }

  public static FeedEventTracker provideFeedEventTracker(FeedModule instance, String feedId) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. A missing tracker therefore fails at the point of provision rather than later
    // inside whatever code consumes it.
    return Preconditions.checkNotNull(instance.provideFeedEventTracker(feedId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
