/*
 * Dagger factory for the point repository implementation, whose single dependency is the remote
 * point data source. The data source is resolved on each get() and passed to newInstance; create()
 * and the constructor only keep the provider.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new PointRepositoryImpl.
 */
public final class PointRepositoryImpl_Factory implements Factory<PointRepositoryImpl> {
  private final Provider<RemotePointDataSource> remotePointDataSourceProvider;

  public PointRepositoryImpl_Factory(Provider<RemotePointDataSource> remotePointDataSourceProvider) {
    this.remotePointDataSourceProvider = remotePointDataSourceProvider;
  }

  @Override
  public PointRepositoryImpl get() {
    return newInstance(remotePointDataSourceProvider.get());
  }

  public static PointRepositoryImpl_Factory create(Provider<RemotePointDataSource> remotePointDataSourceProvider) {
    return new PointRepositoryImpl_Factory(remotePointDataSourceProvider);
  }

  /**
   * Direct constructor call, usable with a data source built by hand.
   */
  public static PointRepositoryImpl newInstance(RemotePointDataSource remotePointDataSource) {
    return new PointRepositoryImpl(remotePointDataSource);
  }
}
