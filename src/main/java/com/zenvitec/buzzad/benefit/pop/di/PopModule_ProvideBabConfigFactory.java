/*
 * Supplies the BuzzAdBenefitConfig from PopModule as a Dagger factory that calls the module again
 * on every get.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopModule_ProvideBabConfigFactory implements Factory<BuzzAdBenefitConfig> {
  private final PopModule module;

  public PopModule_ProvideBabConfigFactory(PopModule module) {
    this.module = module;
  }

  public static PopModule_ProvideBabConfigFactory create(PopModule module) {
    return new PopModule_ProvideBabConfigFactory(module);
  }

  public static BuzzAdBenefitConfig provideBabConfig(PopModule instance) {
    // If the module returns null, checkNotNull throws with this message, so no injection site
    // receives a null config.
    return Preconditions.checkNotNull(instance.provideBabConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BuzzAdBenefitConfig get() {
    return provideBabConfig(module);
  }
}
