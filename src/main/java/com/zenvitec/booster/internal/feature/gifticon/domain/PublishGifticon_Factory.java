/*
 * Builds PublishGifticon for Dagger; the stored GifticonService provider is resolved on each get()
 * and its result goes to newInstance.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new PublishGifticon.
 */
public final class PublishGifticon_Factory implements Factory<PublishGifticon> {
  private final Provider<GifticonService> gifticonServiceProvider;

  public PublishGifticon_Factory(Provider<GifticonService> gifticonServiceProvider) {
    this.gifticonServiceProvider = gifticonServiceProvider;
  }

  @Override
  public PublishGifticon get() {
    // Resolves the service anew for every PublishGifticon built, so any sharing of the service
    // depends on how that provider is bound.
    return newInstance(gifticonServiceProvider.get());
  }

  public static PublishGifticon_Factory create(Provider<GifticonService> gifticonServiceProvider) {
    return new PublishGifticon_Factory(gifticonServiceProvider);
  }

  public static PublishGifticon newInstance(GifticonService gifticonService) {
    return new PublishGifticon(gifticonService);
  }
}
