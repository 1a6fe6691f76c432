/*
 * Builds BuzzBoosterConfigRepositoryImpl from its two data sources, the local one built from Gson
 * and SharedPreferences and the remote one built from an app key and the API. get reads the local
 * provider before the remote one and passes both to newInstance; create only stores the providers,
 * so no data source exists until get runs.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository;

import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new BuzzBoosterConfigRepositoryImpl.
 */
public final class BuzzBoosterConfigRepositoryImpl_Factory implements Factory<BuzzBoosterConfigRepositoryImpl> {
  /**
   * Whether each get yields a fresh local data source depends on its binding; this class holds
   * none itself.
   */
  private final Provider<LocalBuzzBoosterConfigDataSource> localDataSourceProvider;

  private final Provider<RemoteBuzzBoosterConfigDataSource> remoteDataSourceProvider;

  public BuzzBoosterConfigRepositoryImpl_Factory(Provider<LocalBuzzBoosterConfigDataSource> localDataSourceProvider, Provider<RemoteBuzzBoosterConfigDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BuzzBoosterConfigRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static BuzzBoosterConfigRepositoryImpl_Factory create(Provider<LocalBuzzBoosterConfigDataSource> localDataSourceProvider, Provider<RemoteBuzzBoosterConfigDataSource> remoteDataSourceProvider) {
    return new BuzzBoosterConfigRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Local first, then remote; the two are distinct types, so a mix-up fails at compile time.
   */
  public static BuzzBoosterConfigRepositoryImpl newInstance(LocalBuzzBoosterConfigDataSource localDataSource, RemoteBuzzBoosterConfigDataSource remoteDataSource) {
    return new BuzzBoosterConfigRepositoryImpl(localDataSource, remoteDataSource);
  }
}
