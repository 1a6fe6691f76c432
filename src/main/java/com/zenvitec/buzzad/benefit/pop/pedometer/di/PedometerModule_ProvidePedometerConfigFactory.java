/*
 * Supplies a PedometerConfig built from an app-id string. get() pulls the string from the stored
 * provider and passes it to the static providePedometerConfig, which hands it to the
 * PedometerModule singleton.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer.di;

import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PedometerModule_ProvidePedometerConfigFactory implements Factory<PedometerConfig> {
  private final Provider<String> stringProvider;

  public PedometerModule_ProvidePedometerConfigFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PedometerConfig get() {
    return providePedometerConfig(stringProvider.get());
  }

  public static PedometerModule_ProvidePedometerConfigFactory create(
      Provider<String> stringProvider) {
    return new PedometerModule_ProvidePedometerConfigFactory(stringProvider);
  }

  /**
   * Throws instead of returning when the module yields null. Nothing is cached here, so every call
   * asks the module for a config again.
   */
  public static PedometerConfig providePedometerConfig(String appId) {
    return Preconditions.checkNotNullFromProvides(PedometerModule.INSTANCE.providePedometerConfig(appId));
  }
}
