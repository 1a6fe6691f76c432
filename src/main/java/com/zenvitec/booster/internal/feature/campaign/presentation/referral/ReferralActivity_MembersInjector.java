/*
 * Puts a ReferralViewModelFactory into ReferralActivity's viewModelFactory field: injectMembers
 * fetches one from the provider and passes it to the static setter, which assigns the field
 * directly.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ReferralActivity after it exists (Dagger members injector).
 */
public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  /**
   * Read once per injectMembers call; the constructor only stores it.
   */
  private final Provider<ReferralViewModelFactory> viewModelFactoryProvider;

  public ReferralActivity_MembersInjector(Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferralActivity> create(Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    return new ReferralActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReferralActivity instance, ReferralViewModelFactory viewModelFactory) {
    // Direct assignment, so the activity's field must be non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
