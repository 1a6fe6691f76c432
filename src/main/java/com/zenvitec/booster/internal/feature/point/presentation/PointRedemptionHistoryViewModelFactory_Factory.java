/*
 * Dagger factory for the redemption-history screen's view-model factory, which needs the
 * point-unit, redemption-history and brand-color use cases plus the user id. Nothing is resolved
 * when create() stores the four providers; each get() resolves them in constructor order and
 * forwards the values to newInstance, the direct constructor call.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new PointRedemptionHistoryViewModelFactory.
 */
public final class PointRedemptionHistoryViewModelFactory_Factory implements Factory<PointRedemptionHistoryViewModelFactory> {
  private final Provider<FetchPointUnit> fetchPointUnitProvider;

  private final Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider;

  private final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  /**
   * A plain Provider<String>: at this level nothing distinguishes the user id from any other
   * string binding, so the provider supplied decides which string the view-model factory receives.
   */
  private final Provider<String> userIdProvider;

  public PointRedemptionHistoryViewModelFactory_Factory(Provider<FetchPointUnit> fetchPointUnitProvider, Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider, Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider, Provider<String> userIdProvider) {
    this.fetchPointUnitProvider = fetchPointUnitProvider;
    this.fetchPointRedemptionHistoriesProvider = fetchPointRedemptionHistoriesProvider;
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public PointRedemptionHistoryViewModelFactory get() {
    // Four provider calls per get(): unit, histories, brand theme, user id; a failure in any of
    // them stops the build before the constructor runs.
    return newInstance(fetchPointUnitProvider.get(), fetchPointRedemptionHistoriesProvider.get(), fetchBrandColorThemeProvider.get(), userIdProvider.get());
  }

  public static PointRedemptionHistoryViewModelFactory_Factory create(Provider<FetchPointUnit> fetchPointUnitProvider, Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider, Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider, Provider<String> userIdProvider) {
    return new PointRedemptionHistoryViewModelFactory_Factory(fetchPointUnitProvider, fetchPointRedemptionHistoriesProvider, fetchBrandColorThemeProvider, userIdProvider);
  }

  /**
   * Arguments follow the constructor order; the user id is the last and only string.
   */
  public static PointRedemptionHistoryViewModelFactory newInstance(FetchPointUnit fetchPointUnit, FetchPointRedemptionHistories fetchPointRedemptionHistories, FetchBrandColorTheme fetchBrandColorTheme, String userId) {
    return new PointRedemptionHistoryViewModelFactory(fetchPointUnit, fetchPointRedemptionHistories, fetchBrandColorTheme, userId);
  }
}
