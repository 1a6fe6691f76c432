/*
 * Dagger members injector that sets CampaignActivity's viewModelFactory field after the activity
 * exists; create wraps the CampaignViewModelFactory provider.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of CampaignActivity after it exists (Dagger members injector).
 */
public final class CampaignActivity_MembersInjector implements MembersInjector<CampaignActivity> {
  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public CampaignActivity_MembersInjector(Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CampaignActivity> create(Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new CampaignActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignActivity instance) {
    // Each injection asks the provider again, so every activity instance receives whatever factory
    // the provider yields at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CampaignActivity instance, CampaignViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must stay non-private, and it stays unset until
    // injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
