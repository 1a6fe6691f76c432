/*
 * Dagger factory for UpdateCampaignPageState over a CampaignRepository provider; create wires it
 * into a component and newInstance builds from a repository directly.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new UpdateCampaignPageState.
 */
public final class UpdateCampaignPageState_Factory implements Factory<UpdateCampaignPageState> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public UpdateCampaignPageState_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public UpdateCampaignPageState get() {
    // Each call asks the provider again, so whether updates made here and reads in
    // FetchCampaignPageState reach the same repository depends on that provider's scope.
    return newInstance(campaignRepositoryProvider.get());
  }

  public static UpdateCampaignPageState_Factory create(Provider<CampaignRepository> campaignRepositoryProvider) {
    return new UpdateCampaignPageState_Factory(campaignRepositoryProvider);
  }

  public static UpdateCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new UpdateCampaignPageState(campaignRepository);
  }
}
