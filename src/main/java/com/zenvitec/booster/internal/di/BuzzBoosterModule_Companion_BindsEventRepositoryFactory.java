/*
 * Turns a RemoteEventDataSource and a LocalEventDataSource into an EventRepository by calling the
 * module's bindsEventRepository. get() fetches the remote source first, then the local one, and
 * passes both on. The static helper lets the graph call the module method without a factory
 * instance.
 */
package com.zenvitec.booster.internal.di;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the EventRepository from BuzzBoosterModule.bindsEventRepository on every get().
 */
public final class BuzzBoosterModule_Companion_BindsEventRepositoryFactory implements Factory<EventRepository> {
  private final Provider<RemoteEventDataSource> remoteDataSourceProvider;

  private final Provider<LocalEventDataSource> localDataSourceProvider;

  public BuzzBoosterModule_Companion_BindsEventRepositoryFactory(Provider<RemoteEventDataSource> remoteDataSourceProvider, Provider<LocalEventDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Holds no cached result, so each get() resolves both sources and calls the module method again.
   */
  @Override
  public EventRepository get() {
    return bindsEventRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static BuzzBoosterModule_Companion_BindsEventRepositoryFactory create(Provider<RemoteEventDataSource> remoteDataSourceProvider, Provider<LocalEventDataSource> localDataSourceProvider) {
    return new BuzzBoosterModule_Companion_BindsEventRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null repository.
   */
  public static EventRepository bindsEventRepository(RemoteEventDataSource remoteDataSource, LocalEventDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.bindsEventRepository(remoteDataSource, localDataSource));
  }
}
