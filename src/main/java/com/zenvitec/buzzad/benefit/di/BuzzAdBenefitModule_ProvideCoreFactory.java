package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;


import dagger.internal.Preconditions;

/**
 * Dagger-style factory of BuzzAdBenefitModule.provideCore: the static method is what the component calls.
 */
public final class BuzzAdBenefitModule_ProvideCoreFactory {
  public BuzzAdBenefitModule_ProvideCoreFactory() {
  }

  public static BuzzAdBenefitCore provideCore() {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideCore());
  }
}
