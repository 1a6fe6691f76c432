/*
 * Supplies RemoteEventDataSourceImpl to Dagger from three providers: the API client and two
 * strings. create() only stores the providers, and get() resolves all three and passes them to
 * newInstance.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new RemoteEventDataSourceImpl.
 */
public final class RemoteEventDataSourceImpl_Factory implements Factory<RemoteEventDataSourceImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * Both strings share the type Provider<String>, so only their position in the constructor
   * decides which becomes appKey and which becomes buzzUuid. Swapping the arguments would still
   * compile and would silently mix them up.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<String> buzzUuidProvider;

  public RemoteEventDataSourceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider, Provider<String> buzzUuidProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
    this.buzzUuidProvider = buzzUuidProvider;
  }

  @Override
  public RemoteEventDataSourceImpl get() {
    // Arguments are resolved left to right: API, app key, then UUID, matching the order
    // newInstance passes to the constructor.
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get(), buzzUuidProvider.get());
  }

  public static RemoteEventDataSourceImpl_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider, Provider<String> buzzUuidProvider) {
    return new RemoteEventDataSourceImpl_Factory(buzzBoosterApiProvider, appKeyProvider, buzzUuidProvider);
  }

  public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey, String buzzUuid) {
    return new RemoteEventDataSourceImpl(buzzBoosterApi, appKey, buzzUuid);
  }
}
