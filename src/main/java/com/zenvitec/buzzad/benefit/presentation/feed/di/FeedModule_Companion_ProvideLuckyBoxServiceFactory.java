/*
 * Factory for the lucky-box service. get() reads a FeedConfig from the wrapped provider, casts it,
 * and passes it to the static provideLuckyBoxService, which the component also calls directly with
 * its own feedConfig. That static method forwards to FeedModule.Companion and throws
 * NullPointerException if the result is null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedModule_Companion_ProvideLuckyBoxServiceFactory implements Factory {
  private final Provider provider;

  public FeedModule_Companion_ProvideLuckyBoxServiceFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public LuckyBoxService get() {
    return provideLuckyBoxService((FeedConfig) provider.get());
  }

  public static FeedModule_Companion_ProvideLuckyBoxServiceFactory create(
      Provider provider) {
    return new FeedModule_Companion_ProvideLuckyBoxServiceFactory(provider);
  }

  public static LuckyBoxService provideLuckyBoxService(FeedConfig feedConfig) {
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.provideLuckyBoxService(feedConfig));
  }
}
