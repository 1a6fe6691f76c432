/*
 * Builds FetchGifticons for Dagger from a GifticonService provider, resolving that provider on
 * each get() and passing the service to newInstance.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new FetchGifticons.
 */
public final class FetchGifticons_Factory implements Factory<FetchGifticons> {
  /**
   * Kept as a Provider rather than a service, so the service is looked up only when a use case is
   * actually requested.
   */
  private final Provider<GifticonService> gifticonServiceProvider;

  public FetchGifticons_Factory(Provider<GifticonService> gifticonServiceProvider) {
    this.gifticonServiceProvider = gifticonServiceProvider;
  }

  @Override
  public FetchGifticons get() {
    return newInstance(gifticonServiceProvider.get());
  }

  public static FetchGifticons_Factory create(Provider<GifticonService> gifticonServiceProvider) {
    return new FetchGifticons_Factory(gifticonServiceProvider);
  }

  public static FetchGifticons newInstance(GifticonService gifticonService) {
    return new FetchGifticons(gifticonService);
  }
}
