/*
 * Dagger factory for the point-unit use case: create() keeps the point repository provider, and
 * each get() resolves that provider and passes the repository to newInstance, which calls the use
 * case's constructor.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new FetchPointUnit.
 */
public final class FetchPointUnit_Factory implements Factory<FetchPointUnit> {
  private final Provider<PointRepository> pointRepositoryProvider;

  public FetchPointUnit_Factory(Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public FetchPointUnit get() {
    // A failing provider surfaces here, at get(), not when the factory is created.
    return newInstance(pointRepositoryProvider.get());
  }

  public static FetchPointUnit_Factory create(Provider<PointRepository> pointRepositoryProvider) {
    return new FetchPointUnit_Factory(pointRepositoryProvider);
  }

  public static FetchPointUnit newInstance(PointRepository pointRepository) {
    return new FetchPointUnit(pointRepository);
  }
}
