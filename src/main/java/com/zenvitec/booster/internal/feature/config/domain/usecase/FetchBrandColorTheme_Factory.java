/*
 * Builds FetchBrandColorTheme from its single dependency, a FetchBuzzBoosterConfig: get reads the
 * provider at call time and newInstance runs the constructor, while create just stores the
 * provider.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new FetchBrandColorTheme.
 */
public final class FetchBrandColorTheme_Factory implements Factory<FetchBrandColorTheme> {
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public FetchBrandColorTheme_Factory(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public FetchBrandColorTheme get() {
    // The config use case is resolved on each get, not cached here.
    return newInstance(fetchBuzzBoosterConfigProvider.get());
  }

  public static FetchBrandColorTheme_Factory create(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new FetchBrandColorTheme_Factory(fetchBuzzBoosterConfigProvider);
  }

  /**
   * Static, so code already holding a FetchBuzzBoosterConfig can build the theme use case without
   * a provider.
   */
  public static FetchBrandColorTheme newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new FetchBrandColorTheme(fetchBuzzBoosterConfig);
  }
}
