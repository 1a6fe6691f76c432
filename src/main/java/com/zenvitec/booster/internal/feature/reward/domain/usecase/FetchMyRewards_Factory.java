/*
 * Dagger factory for the my-rewards use case, which depends only on the my-rewards service.
 * create() and the constructor keep the service provider; each get() resolves it and passes the
 * service to newInstance, the direct constructor call.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase;

import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new FetchMyRewards.
 */
public final class FetchMyRewards_Factory implements Factory<FetchMyRewards> {
  private final Provider<MyRewardsService> myRewardsServiceProvider;

  public FetchMyRewards_Factory(Provider<MyRewardsService> myRewardsServiceProvider) {
    this.myRewardsServiceProvider = myRewardsServiceProvider;
  }

  @Override
  public FetchMyRewards get() {
    return newInstance(myRewardsServiceProvider.get());
  }

  public static FetchMyRewards_Factory create(Provider<MyRewardsService> myRewardsServiceProvider) {
    return new FetchMyRewards_Factory(myRewardsServiceProvider);
  }

  /**
   * Usable without Dagger by passing a service directly.
   */
  public static FetchMyRewards newInstance(MyRewardsService myRewardsService) {
    return new FetchMyRewards(myRewardsService);
  }
}
