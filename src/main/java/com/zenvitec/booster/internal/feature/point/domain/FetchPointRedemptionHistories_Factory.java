/*
 * Dagger factory for the redemption-history use case, which depends only on the point repository.
 * The repository is resolved inside get(), not when create() stores the provider, so building the
 * factory constructs no repository.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new FetchPointRedemptionHistories.
 */
public final class FetchPointRedemptionHistories_Factory implements Factory<FetchPointRedemptionHistories> {
  private final Provider<PointRepository> pointRepositoryProvider;

  public FetchPointRedemptionHistories_Factory(Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public FetchPointRedemptionHistories get() {
    return newInstance(pointRepositoryProvider.get());
  }

  public static FetchPointRedemptionHistories_Factory create(Provider<PointRepository> pointRepositoryProvider) {
    return new FetchPointRedemptionHistories_Factory(pointRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers holding a repository already.
   */
  public static FetchPointRedemptionHistories newInstance(PointRepository pointRepository) {
    return new FetchPointRedemptionHistories(pointRepository);
  }
}
