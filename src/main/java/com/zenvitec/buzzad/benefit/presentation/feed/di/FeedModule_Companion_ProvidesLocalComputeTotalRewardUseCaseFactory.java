/*
 * Exposes FeedModule.Companion's local total reward provider as a static method. The method passes
 * the config and loader manager straight through, then hands the result to
 * Preconditions.checkNotNullFromProvides, which turns a null result into a NullPointerException.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;

import dagger.internal.Preconditions;

/**
 * The component calls the static method directly with the config and loader manager it holds.
 */
public final class FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory {
  /**
   * Private, so the class only carries the static method and is never instantiated.
   */
  private FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory() {
  }

  public static LocalComputeTotalRewardUseCase providesLocalComputeTotalRewardUseCase(
      FeedConfig feedConfig, FeedItemLoaderManager feedItemLoaderManager) {
    // A null from the module method is rejected here rather than reaching the component.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesLocalComputeTotalRewardUseCase(feedConfig, feedItemLoaderManager));
  }
}
