/*
 * Builds the LocalEventDataSource for the main event pipeline from an EventDatabaseImpl via the
 * module's providesLocalEventDataSource. get() first resolves the database, then passes it on. The
 * result is checked for null before it reaches the caller.
 */
package com.zenvitec.booster.internal.di;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the LocalEventDataSource from BuzzBoosterModule.providesLocalEventDataSource on every get().
 */
public final class BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory implements Factory<LocalEventDataSource> {
  /**
   * Supplies the database the local source is built on, typically the one from the
   * EventDatabaseImpl factory.
   */
  private final Provider<EventDatabaseImpl> eventDatabaseImplProvider;

  public BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
    this.eventDatabaseImplProvider = eventDatabaseImplProvider;
  }

  /**
   * Resolves the database on every call and holds no cached data source.
   */
  @Override
  public LocalEventDataSource get() {
    return providesLocalEventDataSource(eventDatabaseImplProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory create(Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
    return new BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(eventDatabaseImplProvider);
  }

  /**
   * The static form lets the graph pass an already resolved database; a null result throws
   * NullPointerException.
   */
  public static LocalEventDataSource providesLocalEventDataSource(EventDatabaseImpl eventDatabaseImpl) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesLocalEventDataSource(eventDatabaseImpl));
  }
}
