package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;

import droom.daro.lib.internal.NullChecks;
import droom.daro.lib.internal.ProviderFactory;
import droom.daro.lib.inject.ValueProvider;

/**
 * get() reads FeedConfig from the provider on every call and does not keep its result. The
 * component calls the static method directly with the config it already holds.
 */
public final class FeedModule_Companion_ProvideLuckyBoxServiceFactory implements ProviderFactory {
  private final ValueProvider provider;

  public FeedModule_Companion_ProvideLuckyBoxServiceFactory(ValueProvider provider) {
    this.provider = provider;
  }

  @Override
  public LuckyBoxService get() {
    return provideLuckyBoxService((FeedConfig) provider.get());
  }

  public static FeedModule_Companion_ProvideLuckyBoxServiceFactory create(
      ValueProvider provider) {
    return new FeedModule_Companion_ProvideLuckyBoxServiceFactory(provider);
  }

  /**
   * The module's return value is passed through checkNotNullFromProvides before it reaches the
   * caller.
   */
  public static LuckyBoxService provideLuckyBoxService(FeedConfig feedConfig) {
    return NullChecks.checkNotNullFromProvides(FeedModule.Companion.provideLuckyBoxService(feedConfig));
  }
}
