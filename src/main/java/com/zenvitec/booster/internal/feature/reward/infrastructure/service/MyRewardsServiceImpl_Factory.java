/*
 * Dagger factory for the my-rewards service implementation, which needs the Booster API and the
 * app key. get() resolves the API provider first, then the app key provider, and passes both to
 * newInstance; create() and the constructor only store them.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new MyRewardsServiceImpl.
 */
public final class MyRewardsServiceImpl_Factory implements Factory<MyRewardsServiceImpl> {
  private final Provider<BuzzBoosterApi> boosterAPIProvider;

  /**
   * Plain Provider<String>: the compiler accepts any string provider here, so the one passed in
   * decides the app key.
   */
  private final Provider<String> appKeyProvider;

  public MyRewardsServiceImpl_Factory(Provider<BuzzBoosterApi> boosterAPIProvider, Provider<String> appKeyProvider) {
    this.boosterAPIProvider = boosterAPIProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public MyRewardsServiceImpl get() {
    return newInstance(boosterAPIProvider.get(), appKeyProvider.get());
  }

  public static MyRewardsServiceImpl_Factory create(Provider<BuzzBoosterApi> boosterAPIProvider, Provider<String> appKeyProvider) {
    return new MyRewardsServiceImpl_Factory(boosterAPIProvider, appKeyProvider);
  }

  public static MyRewardsServiceImpl newInstance(BuzzBoosterApi boosterAPI, String appKey) {
    return new MyRewardsServiceImpl(boosterAPI, appKey);
  }
}
