/*
 * Dagger factory for TotalRewardUseCase. It takes a FeedConfig and a FeedItemLoaderManager from
 * two providers and passes them to providesTotalRewardUseCase on the held FeedModule.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvidesTotalRewardUseCaseFactory implements Factory<TotalRewardUseCase> {
  private final FeedModule module;

  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public FeedModule_ProvidesTotalRewardUseCaseFactory(FeedModule module,
      Provider<FeedConfig> feedConfigProvider, Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    this.module = module;
    this.feedConfigProvider = feedConfigProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
  }

  @Override
  public TotalRewardUseCase get() {
    // The arguments are evaluated left to right, so the FeedConfig provider is asked before the
    // loader manager provider. Both are asked again on every call, and the module decides whether
    // the use case is new or shared.
    return providesTotalRewardUseCase(module, feedConfigProvider.get(), feedItemLoaderManagerProvider.get());
  }

  public static FeedModule_ProvidesTotalRewardUseCaseFactory create(FeedModule module,
      Provider<FeedConfig> feedConfigProvider, Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    return new FeedModule_ProvidesTotalRewardUseCaseFactory(module, feedConfigProvider, feedItemLoaderManagerProvider);
  }

  public static TotalRewardUseCase providesTotalRewardUseCase(FeedModule instance,
      FeedConfig feedConfig, FeedItemLoaderManager feedItemLoaderManager) {
    // A null from the module is rejected with a NullPointerException carrying this message, so a
    // TotalRewardUseCase is never handed out as null.
    return Preconditions.checkNotNull(instance.providesTotalRewardUseCase(feedConfig, feedItemLoaderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
