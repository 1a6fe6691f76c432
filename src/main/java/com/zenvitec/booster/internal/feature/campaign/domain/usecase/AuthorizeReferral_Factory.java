/*
 * Dagger factory that connects a ReferralService provider to AuthorizeReferral: create wraps the
 * provider a component supplies, and newInstance builds from a service already in hand.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new AuthorizeReferral.
 */
public final class AuthorizeReferral_Factory implements Factory<AuthorizeReferral> {
  private final Provider<ReferralService> referralServiceProvider;

  public AuthorizeReferral_Factory(Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public AuthorizeReferral get() {
    // Nothing is cached here, so whether successive AuthorizeReferral objects share one
    // ReferralService depends only on the scope behind the provider.
    return newInstance(referralServiceProvider.get());
  }

  public static AuthorizeReferral_Factory create(Provider<ReferralService> referralServiceProvider) {
    return new AuthorizeReferral_Factory(referralServiceProvider);
  }

  public static AuthorizeReferral newInstance(ReferralService referralService) {
    return new AuthorizeReferral(referralService);
  }
}
