/*
 * Exposes FeedModule.Companion's remote total reward provider as a static method. The method
 * forwards the config and loader manager unchanged and checks the result with
 * Preconditions.checkNotNullFromProvides, so a null result throws a NullPointerException.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;

import dagger.internal.Preconditions;

/**
 * The component calls the static method directly with the config and loader manager it holds.
 */
public final class FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory {
  /**
   * Private, so the class is never instantiated and serves only its static method.
   */
  private FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory() {
  }

  public static RemoteRetrieveTotalRewardUseCase providesRemoteRetrieveTotalRewardUseCase(
      FeedConfig feedConfig, FeedItemLoaderManager feedItemLoaderManager) {
    // Non-null check on the module's result before it is returned to the component.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesRemoteRetrieveTotalRewardUseCase(feedConfig, feedItemLoaderManager));
  }
}
