/*
 * Fills the fetchBuzzBoosterConfig and userId fields of an ExternalPointExchangeActivity that
 * already exists. injectMembers resolves each provider and hands the value to a static setter, and
 * other code can call either setter alone. Because the setters write instance fields directly,
 * those fields must be visible from this package.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ExternalPointExchangeActivity after it exists (Dagger members injector).
 */
public final class ExternalPointExchangeActivity_MembersInjector implements MembersInjector<ExternalPointExchangeActivity> {
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<String> userIdProvider;

  public ExternalPointExchangeActivity_MembersInjector(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<String> userIdProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<ExternalPointExchangeActivity> create(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<String> userIdProvider) {
    return new ExternalPointExchangeActivity_MembersInjector(fetchBuzzBoosterConfigProvider, userIdProvider);
  }

  /**
   * The config use case is set before the user id is resolved. If the userId provider throws,
   * fetchBuzzBoosterConfig stays set while userId does not.
   */
  @Override
  public void injectMembers(ExternalPointExchangeActivity instance) {
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
    injectUserId(instance, userIdProvider.get());
  }

  public static void injectFetchBuzzBoosterConfig(ExternalPointExchangeActivity instance, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }

  public static void injectUserId(ExternalPointExchangeActivity instance, String userId) {
    // Stores whatever string the provider returned; no null check is made here.
    instance.userId = userId;
  }
}
