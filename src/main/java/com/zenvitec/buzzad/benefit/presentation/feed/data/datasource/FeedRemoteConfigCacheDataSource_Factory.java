package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FeedRemoteConfigCacheDataSource on every get(), over the DataStore the provider gives
 * at that moment (the component wraps this factory in DoubleCheck, so it builds one per component).
 */
public final class FeedRemoteConfigCacheDataSource_Factory implements Factory<FeedRemoteConfigCacheDataSource> {
  private final Provider<DataStore> dataStoreProvider;

  public FeedRemoteConfigCacheDataSource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FeedRemoteConfigCacheDataSource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static FeedRemoteConfigCacheDataSource_Factory create(Provider<DataStore> dataStoreProvider) {
    return new FeedRemoteConfigCacheDataSource_Factory(dataStoreProvider);
  }

  public static FeedRemoteConfigCacheDataSource newInstance(DataStore dataStore) {
    return new FeedRemoteConfigCacheDataSource(dataStore);
  }
}
