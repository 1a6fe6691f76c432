/*
 * Builds the BI pipeline's LocalEventDataSource from a BIEventDatabase via the module's
 * providesLocalBIEventDataSource. It yields the same LocalEventDataSource type as the main
 * pipeline's factory, but over the BI database. get() resolves the database and passes it on.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the LocalEventDataSource from BoosterBIModule.providesLocalBIEventDataSource on every get().
 */
public final class BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory implements Factory<LocalEventDataSource> {
  private final Provider<BIEventDatabase> bIEventDatabaseProvider;

  public BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(Provider<BIEventDatabase> bIEventDatabaseProvider) {
    this.bIEventDatabaseProvider = bIEventDatabaseProvider;
  }

  /**
   * Each call resolves the database again; no data source is cached here.
   */
  @Override
  public LocalEventDataSource get() {
    return providesLocalBIEventDataSource(bIEventDatabaseProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory create(Provider<BIEventDatabase> bIEventDatabaseProvider) {
    return new BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(bIEventDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static LocalEventDataSource providesLocalBIEventDataSource(BIEventDatabase bIEventDatabase) {
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesLocalBIEventDataSource(bIEventDatabase));
  }
}
