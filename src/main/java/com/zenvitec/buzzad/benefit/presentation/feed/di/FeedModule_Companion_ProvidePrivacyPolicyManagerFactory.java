/*
 * Factory for the privacy policy manager. get() reads a grant use case and a UI use case from two
 * providers and passes both to the static providePrivacyPolicyManager. That method delegates to
 * FeedModule.Companion and rejects a null result with NullPointerException. The component skips
 * the providers and calls the static method directly each time it needs a manager.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedModule_Companion_ProvidePrivacyPolicyManagerFactory implements Factory {
  private final Provider grantUseCaseProvider;

  private final Provider uiUseCaseProvider;

  public FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(
      Provider grantUseCaseProvider,
      Provider uiUseCaseProvider) {
    this.grantUseCaseProvider = grantUseCaseProvider;
    this.uiUseCaseProvider = uiUseCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    // Both providers are queried again on every get(), and nothing is cached here; a provider that
    // yields the wrong type makes the cast throw ClassCastException.
    return providePrivacyPolicyManager((PrivacyPolicyGrantUseCase) grantUseCaseProvider.get(), (PrivacyPolicyUiUseCase) uiUseCaseProvider.get());
  }

  public static FeedModule_Companion_ProvidePrivacyPolicyManagerFactory create(
      Provider grantUseCaseProvider,
      Provider uiUseCaseProvider) {
    return new FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(grantUseCaseProvider, uiUseCaseProvider);
  }

  public static PrivacyPolicyManager providePrivacyPolicyManager(
      PrivacyPolicyGrantUseCase grantUseCase, PrivacyPolicyUiUseCase uiUseCase) {
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providePrivacyPolicyManager(grantUseCase, uiUseCase));
  }
}
