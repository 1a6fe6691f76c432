/*
 * Supplies IsRestrictedByFamiliesPolicyUseCase by resolving BuzzAdBenefitCore from the stored
 * provider inside get() and forwarding it to the module's provides method. Resolution waits until
 * get() runs, so constructing the factory or calling create() fetches no core. The static method
 * can also be called directly with a core already in hand, skipping the provider while keeping the
 * non-null check.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory implements Factory {
  public final Provider buzzAdBenefitCoreProvider;

  public BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(
      Provider buzzAdBenefitCoreProvider) {
    this.buzzAdBenefitCoreProvider = buzzAdBenefitCoreProvider;
  }

  @Override
  public IsRestrictedByFamiliesPolicyUseCase get() {
    return providesIsRestrictedByFamiliesPolicyUseCase((BuzzAdBenefitCore) buzzAdBenefitCoreProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory create(
      Provider buzzAdBenefitCoreProvider) {
    return new BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory(buzzAdBenefitCoreProvider);
  }

  public static IsRestrictedByFamiliesPolicyUseCase providesIsRestrictedByFamiliesPolicyUseCase(
      BuzzAdBenefitCore buzzAdBenefitCore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.providesIsRestrictedByFamiliesPolicyUseCase(buzzAdBenefitCore));
  }
}
