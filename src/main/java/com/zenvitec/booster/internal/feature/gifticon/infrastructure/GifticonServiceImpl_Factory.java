/*
 * Builds GifticonServiceImpl for Dagger from the network API client, the gifticon mapper and an
 * app key string. create() only stores the three providers. get() resolves them in constructor
 * order and hands them to newInstance.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new GifticonServiceImpl.
 */
public final class GifticonServiceImpl_Factory implements Factory<GifticonServiceImpl> {
  private final Provider<BuzzBoosterApi> boosterApiProvider;

  private final Provider<GifticonMapper> gifticonMapperProvider;

  /**
   * Resolved on each get(), so a service built later receives whatever key the provider returns at
   * that time.
   */
  private final Provider<String> appKeyProvider;

  public GifticonServiceImpl_Factory(Provider<BuzzBoosterApi> boosterApiProvider, Provider<GifticonMapper> gifticonMapperProvider, Provider<String> appKeyProvider) {
    this.boosterApiProvider = boosterApiProvider;
    this.gifticonMapperProvider = gifticonMapperProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public GifticonServiceImpl get() {
    return newInstance(boosterApiProvider.get(), gifticonMapperProvider.get(), appKeyProvider.get());
  }

  public static GifticonServiceImpl_Factory create(Provider<BuzzBoosterApi> boosterApiProvider, Provider<GifticonMapper> gifticonMapperProvider, Provider<String> appKeyProvider) {
    return new GifticonServiceImpl_Factory(boosterApiProvider, gifticonMapperProvider, appKeyProvider);
  }

  /**
   * The parameter order must match GifticonServiceImpl's constructor: API, mapper, then app key.
   */
  public static GifticonServiceImpl newInstance(BuzzBoosterApi boosterApi, GifticonMapper gifticonMapper, String appKey) {
    return new GifticonServiceImpl(boosterApi, gifticonMapper, appKey);
  }
}
