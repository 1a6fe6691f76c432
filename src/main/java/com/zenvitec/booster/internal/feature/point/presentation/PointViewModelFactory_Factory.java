/*
 * Dagger factory for the point screen's view-model factory, built from the point-fetching use case
 * and the user id. get() resolves the use case, then the user id, and passes both to newInstance;
 * create() only stores the providers.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new PointViewModelFactory.
 */
public final class PointViewModelFactory_Factory implements Factory<PointViewModelFactory> {
  private final Provider<FetchPoint> fetchPointProvider;

  /**
   * Plain Provider<String>, so which string becomes the user id depends on the provider passed in,
   * not on this type.
   */
  private final Provider<String> userIdProvider;

  public PointViewModelFactory_Factory(Provider<FetchPoint> fetchPointProvider, Provider<String> userIdProvider) {
    this.fetchPointProvider = fetchPointProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public PointViewModelFactory get() {
    return newInstance(fetchPointProvider.get(), userIdProvider.get());
  }

  public static PointViewModelFactory_Factory create(Provider<FetchPoint> fetchPointProvider, Provider<String> userIdProvider) {
    return new PointViewModelFactory_Factory(fetchPointProvider, userIdProvider);
  }

  public static PointViewModelFactory newInstance(FetchPoint fetchPoint, String userId) {
    return new PointViewModelFactory(fetchPoint, userId);
  }
}
