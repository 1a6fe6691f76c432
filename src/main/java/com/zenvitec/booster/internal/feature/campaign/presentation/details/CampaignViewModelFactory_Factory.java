/*
 * Dagger factory for CampaignViewModelFactory, which gathers the campaign fetch, config fetch,
 * action service, user id and the page-state read and update objects. create wires six providers.
 * get reads each provider once per call and passes the values to newInstance in constructor order,
 * so nothing is cached and every call yields a fresh factory holding whatever the providers
 * return.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new CampaignViewModelFactory.
 */
public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  private final Provider<FetchCampaign> fetchCampaignProvider;

  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<CampaignActionService> campaignActionServiceProvider;

  /**
   * This is typed only as Provider<String>, so the compiler cannot catch a wrong String binding
   * here, and the component must supply the user-id provider in this fourth slot.
   */
  private final Provider<String> userIdProvider;

  private final Provider<UpdateCampaignPageState> updateCampaignPageStateProvider;

  private final Provider<FetchCampaignPageState> fetchCampaignPageStateProvider;

  /**
   * Stores the providers without reading them; nothing is requested until get, so building this
   * factory creates none of the dependencies.
   */
  public CampaignViewModelFactory_Factory(Provider<FetchCampaign> fetchCampaignProvider, Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<CampaignActionService> campaignActionServiceProvider, Provider<String> userIdProvider, Provider<UpdateCampaignPageState> updateCampaignPageStateProvider, Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    this.fetchCampaignProvider = fetchCampaignProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.campaignActionServiceProvider = campaignActionServiceProvider;
    this.userIdProvider = userIdProvider;
    this.updateCampaignPageStateProvider = updateCampaignPageStateProvider;
    this.fetchCampaignPageStateProvider = fetchCampaignPageStateProvider;
  }

  @Override
  public CampaignViewModelFactory get() {
    // All six providers are read on every call, so any provider that builds its value on demand
    // does that work each time.
    return newInstance(fetchCampaignProvider.get(), fetchBuzzBoosterConfigProvider.get(), campaignActionServiceProvider.get(), userIdProvider.get(), updateCampaignPageStateProvider.get(), fetchCampaignPageStateProvider.get());
  }

  public static CampaignViewModelFactory_Factory create(Provider<FetchCampaign> fetchCampaignProvider, Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<CampaignActionService> campaignActionServiceProvider, Provider<String> userIdProvider, Provider<UpdateCampaignPageState> updateCampaignPageStateProvider, Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    return new CampaignViewModelFactory_Factory(fetchCampaignProvider, fetchBuzzBoosterConfigProvider, campaignActionServiceProvider, userIdProvider, updateCampaignPageStateProvider, fetchCampaignPageStateProvider);
  }

  /**
   * Lets other code build a CampaignViewModelFactory from values already obtained, without going
   * through the providers.
   */
  public static CampaignViewModelFactory newInstance(FetchCampaign fetchCampaign, FetchBuzzBoosterConfig fetchBuzzBoosterConfig, CampaignActionService campaignActionService, String userId, UpdateCampaignPageState updateCampaignPageState, FetchCampaignPageState fetchCampaignPageState) {
    return new CampaignViewModelFactory(fetchCampaign, fetchBuzzBoosterConfig, campaignActionService, userId, updateCampaignPageState, fetchCampaignPageState);
  }
}
