/*
 * Dagger factory that turns a CampaignRepository provider into FetchCampaignPageState objects. A
 * component obtains it through create, while newInstance serves code that already holds a
 * repository.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new FetchCampaignPageState.
 */
public final class FetchCampaignPageState_Factory implements Factory<FetchCampaignPageState> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public FetchCampaignPageState_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public FetchCampaignPageState get() {
    // The repository is requested again on every call, so whether the objects built here share one
    // repository depends on how the provider is scoped.
    return newInstance(campaignRepositoryProvider.get());
  }

  public static FetchCampaignPageState_Factory create(Provider<CampaignRepository> campaignRepositoryProvider) {
    return new FetchCampaignPageState_Factory(campaignRepositoryProvider);
  }

  public static FetchCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaignPageState(campaignRepository);
  }
}
