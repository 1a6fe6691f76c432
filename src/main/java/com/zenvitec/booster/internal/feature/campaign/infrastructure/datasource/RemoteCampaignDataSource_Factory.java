/*
 * Dagger factory for RemoteCampaignDataSource, built from a BuzzBoosterApi provider and a String
 * provider for the app key. create wraps both providers and newInstance takes ready values.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new RemoteCampaignDataSource.
 */
public final class RemoteCampaignDataSource_Factory implements Factory<RemoteCampaignDataSource> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * This is typed only as Provider<String>, so nothing here tells it apart from other String
   * bindings, and the component must pass the app-key provider in this slot.
   */
  private final Provider<String> appKeyProvider;

  public RemoteCampaignDataSource_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemoteCampaignDataSource get() {
    // Both providers are read on each call, in constructor order.
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static RemoteCampaignDataSource_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    return new RemoteCampaignDataSource_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static RemoteCampaignDataSource newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
    return new RemoteCampaignDataSource(buzzBoosterApi, appKey);
  }
}
