/*
 * Builds RemoteBuzzBoosterConfigDataSource from an app key string and the BuzzBoosterApi. get
 * resolves both providers when called, key first, and newInstance forwards them to the
 * constructor; no network request is made here.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new RemoteBuzzBoosterConfigDataSource.
 */
public final class RemoteBuzzBoosterConfigDataSource_Factory implements Factory<RemoteBuzzBoosterConfigDataSource> {
  /**
   * The key arrives as a plain String and is passed on unchanged, without any check.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  public RemoteBuzzBoosterConfigDataSource_Factory(Provider<String> appKeyProvider, Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    this.appKeyProvider = appKeyProvider;
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
  }

  @Override
  public RemoteBuzzBoosterConfigDataSource get() {
    return newInstance(appKeyProvider.get(), buzzBoosterApiProvider.get());
  }

  public static RemoteBuzzBoosterConfigDataSource_Factory create(Provider<String> appKeyProvider, Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    return new RemoteBuzzBoosterConfigDataSource_Factory(appKeyProvider, buzzBoosterApiProvider);
  }

  /**
   * Takes the key before the API, matching the constructor; swapping them would not compile since
   * the types differ.
   */
  public static RemoteBuzzBoosterConfigDataSource newInstance(String appKey, BuzzBoosterApi buzzBoosterApi) {
    return new RemoteBuzzBoosterConfigDataSource(appKey, buzzBoosterApi);
  }
}
