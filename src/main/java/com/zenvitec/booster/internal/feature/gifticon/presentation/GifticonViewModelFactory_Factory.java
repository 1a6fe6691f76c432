/*
 * Builds GifticonViewModelFactory for Dagger from four providers: the fetch-gifticons and
 * publish-gifticon use cases, the brand colour theme use case and a user id string. create()
 * stores the providers. get() resolves all four left to right and passes them to newInstance in
 * the constructor's order.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new GifticonViewModelFactory.
 */
public final class GifticonViewModelFactory_Factory implements Factory<GifticonViewModelFactory> {
  private final Provider<FetchGifticons> fetchGifticonsProvider;

  private final Provider<PublishGifticon> publishGifticonProvider;

  private final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  /**
   * The user id is read when get() runs, so a factory built earlier keeps the old value while a
   * later get() picks up the current one.
   */
  private final Provider<String> userIdProvider;

  public GifticonViewModelFactory_Factory(Provider<FetchGifticons> fetchGifticonsProvider, Provider<PublishGifticon> publishGifticonProvider, Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider, Provider<String> userIdProvider) {
    this.fetchGifticonsProvider = fetchGifticonsProvider;
    this.publishGifticonProvider = publishGifticonProvider;
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public GifticonViewModelFactory get() {
    // Each call resolves every provider again, so two calls give two view-model factories. Whether
    // they share use case instances depends on how those providers are bound.
    return newInstance(fetchGifticonsProvider.get(), publishGifticonProvider.get(), fetchBrandColorThemeProvider.get(), userIdProvider.get());
  }

  public static GifticonViewModelFactory_Factory create(Provider<FetchGifticons> fetchGifticonsProvider, Provider<PublishGifticon> publishGifticonProvider, Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider, Provider<String> userIdProvider) {
    return new GifticonViewModelFactory_Factory(fetchGifticonsProvider, publishGifticonProvider, fetchBrandColorThemeProvider, userIdProvider);
  }

  public static GifticonViewModelFactory newInstance(FetchGifticons fetchGifticons, PublishGifticon publishGifticon, FetchBrandColorTheme fetchBrandColorTheme, String userId) {
    return new GifticonViewModelFactory(fetchGifticons, publishGifticon, fetchBrandColorTheme, userId);
  }
}
