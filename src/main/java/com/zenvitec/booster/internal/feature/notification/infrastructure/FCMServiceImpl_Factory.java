/*
 * Dagger factory for the FCM service implementation, which needs the Booster API and the app key.
 * The constructor and create() only store the two providers; get() resolves the API first, then
 * the key, and hands both to newInstance.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new FCMServiceImpl.
 */
public final class FCMServiceImpl_Factory implements Factory<FCMServiceImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * A plain Provider<String>: nothing at this level tells the app key apart from other string
   * bindings, so the provider passed here decides which string arrives.
   */
  private final Provider<String> appKeyProvider;

  public FCMServiceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public FCMServiceImpl get() {
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static FCMServiceImpl_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    return new FCMServiceImpl_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static FCMServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
    return new FCMServiceImpl(buzzBoosterApi, appKey);
  }
}
