/*
 * Dagger factory for the my-rewards view-model factory, which needs the Booster config use case,
 * the my-rewards use case and the user id. Only the providers are stored; each get() resolves
 * config, rewards and user id in that order and forwards them to newInstance, the direct
 * constructor call.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new MyRewardsViewModelFactory.
 */
public final class MyRewardsViewModelFactory_Factory implements Factory<MyRewardsViewModelFactory> {
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<FetchMyRewards> fetchMyRewardsProvider;

  /**
   * Plain Provider<String>, so which string serves as the user id depends on the provider passed
   * in; the type does not tell it apart from other string bindings.
   */
  private final Provider<String> userIdProvider;

  public MyRewardsViewModelFactory_Factory(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<FetchMyRewards> fetchMyRewardsProvider, Provider<String> userIdProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.fetchMyRewardsProvider = fetchMyRewardsProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public MyRewardsViewModelFactory get() {
    return newInstance(fetchBuzzBoosterConfigProvider.get(), fetchMyRewardsProvider.get(), userIdProvider.get());
  }

  public static MyRewardsViewModelFactory_Factory create(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<FetchMyRewards> fetchMyRewardsProvider, Provider<String> userIdProvider) {
    return new MyRewardsViewModelFactory_Factory(fetchBuzzBoosterConfigProvider, fetchMyRewardsProvider, userIdProvider);
  }

  /**
   * The user id is the last argument and the only string.
   */
  public static MyRewardsViewModelFactory newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig, FetchMyRewards fetchMyRewards, String userId) {
    return new MyRewardsViewModelFactory(fetchBuzzBoosterConfig, fetchMyRewards, userId);
  }
}
