/*
 * Builds ReferralViewModelFactory from five providers: three campaign and referral use cases, the
 * brand color theme use case and a user id string. get pulls one value from each provider at call
 * time and passes them to newInstance, which calls the constructor in a fixed argument order;
 * create only wraps the providers and resolves nothing.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new ReferralViewModelFactory.
 */
public final class ReferralViewModelFactory_Factory implements Factory<ReferralViewModelFactory> {
  private final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  private final Provider<FetchCampaign> fetchCampaignProvider;

  private final Provider<VerifyReferral> verifyReferralProvider;

  private final Provider<AuthorizeReferral> authorizeReferralProvider;

  /**
   * The user id comes in as a bare String; this class passes on whatever the provider returns
   * without checking it.
   */
  private final Provider<String> userIdProvider;

  public ReferralViewModelFactory_Factory(Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider, Provider<FetchCampaign> fetchCampaignProvider, Provider<VerifyReferral> verifyReferralProvider, Provider<AuthorizeReferral> authorizeReferralProvider, Provider<String> userIdProvider) {
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.fetchCampaignProvider = fetchCampaignProvider;
    this.verifyReferralProvider = verifyReferralProvider;
    this.authorizeReferralProvider = authorizeReferralProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ReferralViewModelFactory get() {
    // Providers are read in constructor order, so a provider that throws stops get before later
    // providers are touched.
    return newInstance(fetchBrandColorThemeProvider.get(), fetchCampaignProvider.get(), verifyReferralProvider.get(), authorizeReferralProvider.get(), userIdProvider.get());
  }

  /**
   * Nothing is fetched here; the providers are stored for later get calls.
   */
  public static ReferralViewModelFactory_Factory create(Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider, Provider<FetchCampaign> fetchCampaignProvider, Provider<VerifyReferral> verifyReferralProvider, Provider<AuthorizeReferral> authorizeReferralProvider, Provider<String> userIdProvider) {
    return new ReferralViewModelFactory_Factory(fetchBrandColorThemeProvider, fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, userIdProvider);
  }

  /**
   * Arguments must stay in the constructor's order; being static, it lets callers that already
   * hold the values skip the providers.
   */
  public static ReferralViewModelFactory newInstance(FetchBrandColorTheme fetchBrandColorTheme, FetchCampaign fetchCampaign, VerifyReferral verifyReferral, AuthorizeReferral authorizeReferral, String userId) {
    return new ReferralViewModelFactory(fetchBrandColorTheme, fetchCampaign, verifyReferral, authorizeReferral, userId);
  }
}
