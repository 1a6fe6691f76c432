/*
 * Builds ListEntryPointRepositoryImpl for Dagger from the network API, an app key string and the
 * FetchBuzzBoosterConfig use case. create() only stores the providers. get() resolves them in the
 * order API, app key, then config use case, matching the constructor.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new ListEntryPointRepositoryImpl.
 */
public final class ListEntryPointRepositoryImpl_Factory implements Factory<ListEntryPointRepositoryImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  private final Provider<String> appKeyProvider;

  /**
   * This factory resolves the config use case on each get() and does not cache it, so every
   * repository it builds receives a freshly resolved instance.
   */
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public ListEntryPointRepositoryImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider, Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public ListEntryPointRepositoryImpl get() {
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get(), fetchBuzzBoosterConfigProvider.get());
  }

  public static ListEntryPointRepositoryImpl_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider, Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new ListEntryPointRepositoryImpl_Factory(buzzBoosterApiProvider, appKeyProvider, fetchBuzzBoosterConfigProvider);
  }

  /**
   * The string sits between the two object arguments, so anyone calling this by hand must pass
   * appKey second.
   */
  public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new ListEntryPointRepositoryImpl(buzzBoosterApi, appKey, fetchBuzzBoosterConfig);
  }
}
