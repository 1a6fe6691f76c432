/*
 * Dagger factory for the remote point data source, which needs the Booster API and the app key.
 * get() resolves the API provider, then the key provider, and passes both to newInstance; the
 * constructor and create() only store the providers.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new RemotePointDataSource.
 */
public final class RemotePointDataSource_Factory implements Factory<RemotePointDataSource> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * A plain Provider<String>, so the compiler cannot stop another string binding from being passed
   * here in place of the app key.
   */
  private final Provider<String> appKeyProvider;

  public RemotePointDataSource_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemotePointDataSource get() {
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static RemotePointDataSource_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    return new RemotePointDataSource_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static RemotePointDataSource newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
    return new RemotePointDataSource(buzzBoosterApi, appKey);
  }
}
