/*
 * Exposes the PrivacyPolicyUseCase from PopModule as a Dagger factory with no dependencies; the
 * module is called again on every get.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopModule_ProvidePrivacyPolicyUseCaseFactory implements Factory<PrivacyPolicyUseCase> {
  private final PopModule module;

  public PopModule_ProvidePrivacyPolicyUseCaseFactory(PopModule module) {
    this.module = module;
  }

  public static PopModule_ProvidePrivacyPolicyUseCaseFactory create(PopModule module) {
    return new PopModule_ProvidePrivacyPolicyUseCaseFactory(module);
  }

  public static PrivacyPolicyUseCase providePrivacyPolicyUseCase(PopModule instance) {
    // A null from the module is turned into an exception here, so consumers can rely on a non-null
    // use case.
    return Preconditions.checkNotNull(instance.providePrivacyPolicyUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrivacyPolicyUseCase get() {
    return providePrivacyPolicyUseCase(module);
  }
}
