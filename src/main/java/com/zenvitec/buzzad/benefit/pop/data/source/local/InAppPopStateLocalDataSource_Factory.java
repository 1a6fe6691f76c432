/*
 * Builds InAppPopStateLocalDataSource objects for Dagger, asking the DataStore provider for its
 * value on every get call instead of keeping one DataStore instance.
 */
package com.zenvitec.buzzad.benefit.pop.data.source.local;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPopStateLocalDataSource_Factory implements Factory<InAppPopStateLocalDataSource> {
  private final Provider<DataStore> dataStoreProvider;

  public InAppPopStateLocalDataSource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static InAppPopStateLocalDataSource_Factory create(Provider<DataStore> dataStoreProvider) {
    return new InAppPopStateLocalDataSource_Factory(dataStoreProvider);
  }

  public static InAppPopStateLocalDataSource newInstance(DataStore dataStore) {
    return new InAppPopStateLocalDataSource(dataStore);
  }

  @Override
  public InAppPopStateLocalDataSource get() {
    // The provider is asked again on each call, so whether two data sources share one DataStore
    // depends only on how that provider is scoped.
    return newInstance(dataStoreProvider.get());
  }
}
