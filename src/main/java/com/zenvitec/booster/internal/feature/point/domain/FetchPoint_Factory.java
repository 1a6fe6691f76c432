/*
 * Dagger factory for the point-fetching use case, which combines the Booster config use case with
 * the point repository. Only providers are stored; get() resolves the config use case first and
 * the repository second, in constructor-argument order, and forwards both to newInstance.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new FetchPoint.
 */
public final class FetchPoint_Factory implements Factory<FetchPoint> {
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  public FetchPoint_Factory(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<PointRepository> pointRepositoryProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public FetchPoint get() {
    return newInstance(fetchBuzzBoosterConfigProvider.get(), pointRepositoryProvider.get());
  }

  public static FetchPoint_Factory create(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<PointRepository> pointRepositoryProvider) {
    return new FetchPoint_Factory(fetchBuzzBoosterConfigProvider, pointRepositoryProvider);
  }

  /**
   * Argument order must match the use case's constructor; the two types differ, so a swap would
   * not compile.
   */
  public static FetchPoint newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig, PointRepository pointRepository) {
    return new FetchPoint(fetchBuzzBoosterConfig, pointRepository);
  }
}
