/*
 * Supplies AuthManager instances by pulling a BuzzAdBenefitCore from the stored provider on each
 * get() call and passing it to the module's providesAuthManager. The static providesAuthManager
 * wraps that module call in checkNotNullFromProvides, so a null result throws at injection time
 * instead of reaching consumers.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvidesAuthManagerFactory implements Factory {
  /**
   * Queried once per get() call; whether the core is shared or new each time depends on how that
   * provider is scoped.
   */
  public final Provider buzzAdBenefitCoreProvider;

  public BuzzAdBenefitModule_ProvidesAuthManagerFactory(
      Provider buzzAdBenefitCoreProvider) {
    this.buzzAdBenefitCoreProvider = buzzAdBenefitCoreProvider;
  }

  @Override
  public AuthManager get() {
    return providesAuthManager((BuzzAdBenefitCore) buzzAdBenefitCoreProvider.get());
  }

  public static BuzzAdBenefitModule_ProvidesAuthManagerFactory create(
      Provider buzzAdBenefitCoreProvider) {
    return new BuzzAdBenefitModule_ProvidesAuthManagerFactory(buzzAdBenefitCoreProvider);
  }

  public static AuthManager providesAuthManager(BuzzAdBenefitCore buzzAdBenefitCore) {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.providesAuthManager(buzzAdBenefitCore));
  }
}
