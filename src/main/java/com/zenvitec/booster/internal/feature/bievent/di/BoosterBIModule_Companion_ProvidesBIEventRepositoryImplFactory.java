/*
 * Builds the BI pipeline's EventRepository from a remote and a local event source via the module's
 * providesBIEventRepositoryImpl. It produces the same EventRepository type as the main pipeline's
 * factory, but through a different module method. get() resolves the remote source first, then the
 * local one.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the EventRepository from BoosterBIModule.providesBIEventRepositoryImpl on every get().
 */
public final class BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory implements Factory<EventRepository> {
  /**
   * The local provider is of the same LocalEventDataSource type the main pipeline uses, so which
   * database backs it depends on how the graph binds it.
   */
  private final Provider<RemoteEventDataSource> remoteEventDataSourceProvider;

  private final Provider<LocalEventDataSource> localEventDataSourceProvider;

  public BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(Provider<RemoteEventDataSource> remoteEventDataSourceProvider, Provider<LocalEventDataSource> localEventDataSourceProvider) {
    this.remoteEventDataSourceProvider = remoteEventDataSourceProvider;
    this.localEventDataSourceProvider = localEventDataSourceProvider;
  }

  /**
   * Resolves both sources anew on each call and keeps no repository.
   */
  @Override
  public EventRepository get() {
    return providesBIEventRepositoryImpl(remoteEventDataSourceProvider.get(), localEventDataSourceProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory create(Provider<RemoteEventDataSource> remoteEventDataSourceProvider, Provider<LocalEventDataSource> localEventDataSourceProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(remoteEventDataSourceProvider, localEventDataSourceProvider);
  }

  /**
   * A null repository from the module becomes a NullPointerException.
   */
  public static EventRepository providesBIEventRepositoryImpl(RemoteEventDataSource remoteEventDataSource, LocalEventDataSource localEventDataSource) {
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesBIEventRepositoryImpl(remoteEventDataSource, localEventDataSource));
  }
}
