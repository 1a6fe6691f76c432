package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import droom.daro.lib.internal.NullChecks;
import droom.daro.lib.internal.ProviderFactory;
import droom.daro.lib.inject.ValueProvider;

/**
 * Unused by the component, which calls the static providePrivacyPolicyManager directly. Each get()
 * reads both providers again.
 */
public final class FeedModule_Companion_ProvidePrivacyPolicyManagerFactory implements ProviderFactory {
  private final ValueProvider grantUseCaseProvider;

  private final ValueProvider uiUseCaseProvider;

  public FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(
      ValueProvider grantUseCaseProvider,
      ValueProvider uiUseCaseProvider) {
    this.grantUseCaseProvider = grantUseCaseProvider;
    this.uiUseCaseProvider = uiUseCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    // The grant provider is read before the UI provider, matching the module's parameter order.
    return providePrivacyPolicyManager((PrivacyPolicyGrantUseCase) grantUseCaseProvider.get(), (PrivacyPolicyUiUseCase) uiUseCaseProvider.get());
  }

  public static FeedModule_Companion_ProvidePrivacyPolicyManagerFactory create(
      ValueProvider grantUseCaseProvider,
      ValueProvider uiUseCaseProvider) {
    return new FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(grantUseCaseProvider, uiUseCaseProvider);
  }

  /**
   * The module result is passed through checkNotNullFromProvides before being returned.
   */
  public static PrivacyPolicyManager providePrivacyPolicyManager(
      PrivacyPolicyGrantUseCase grantUseCase, PrivacyPolicyUiUseCase uiUseCase) {
    return NullChecks.checkNotNullFromProvides(FeedModule.Companion.providePrivacyPolicyManager(grantUseCase, uiUseCase));
  }
}
