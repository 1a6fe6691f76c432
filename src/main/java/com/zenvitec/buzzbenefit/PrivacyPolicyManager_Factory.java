/*
 * Builds PrivacyPolicyManager instances for dependency injection: get asks the held provider for a
 * PrivacyPolicyGrantUseCase and passes it to newInstance, so each call yields a new manager
 * wrapping whatever instance that provider returns.
 */
package com.zenvitec.buzzbenefit;

import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;

import javax.inject.Provider;

public final class PrivacyPolicyManager_Factory implements Provider {
  public final Provider grantUseCaseProvider;

  public PrivacyPolicyManager_Factory(
      Provider grantUseCaseProvider) {
    this.grantUseCaseProvider = grantUseCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    // The cast assumes the raw provider returns a PrivacyPolicyGrantUseCase; any other type fails
    // here with a ClassCastException.
    return newInstance((PrivacyPolicyGrantUseCase) grantUseCaseProvider.get());
  }

  public static PrivacyPolicyManager_Factory create(
      Provider grantUseCaseProvider) {
    return new PrivacyPolicyManager_Factory(grantUseCaseProvider);
  }

  public static PrivacyPolicyManager newInstance(PrivacyPolicyGrantUseCase grantUseCase) {
    return new PrivacyPolicyManager(grantUseCase);
  }
}
