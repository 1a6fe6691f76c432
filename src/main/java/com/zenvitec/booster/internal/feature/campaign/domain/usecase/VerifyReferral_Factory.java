/*
 * Dagger factory for VerifyReferral, fed by a provider of the same ReferralService type that
 * AuthorizeReferral_Factory takes. create wraps the provider and newInstance builds from a service
 * directly.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new VerifyReferral.
 */
public final class VerifyReferral_Factory implements Factory<VerifyReferral> {
  private final Provider<ReferralService> referralServiceProvider;

  public VerifyReferral_Factory(Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public VerifyReferral get() {
    // No caching: every call may yield a distinct VerifyReferral, and these share a service only
    // if the provider returns the same one.
    return newInstance(referralServiceProvider.get());
  }

  public static VerifyReferral_Factory create(Provider<ReferralService> referralServiceProvider) {
    return new VerifyReferral_Factory(referralServiceProvider);
  }

  public static VerifyReferral newInstance(ReferralService referralService) {
    return new VerifyReferral(referralService);
  }
}
