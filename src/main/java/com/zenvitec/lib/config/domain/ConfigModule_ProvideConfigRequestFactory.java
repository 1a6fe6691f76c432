/*
 * Hands out the ConfigRequest that ConfigModule provides. get defers to the static
 * provideConfigRequest, which asks the module on each call. Preconditions.checkNotNullFromProvides
 * throws NullPointerException if the module returns null, rather than passing null on.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.lib.config.domain.model.ConfigRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideConfigRequestFactory implements Factory<ConfigRequest> {

  private final ConfigModule module;

  public ConfigModule_ProvideConfigRequestFactory(ConfigModule module) {
    this.module = module;
  }

  public static ConfigModule_ProvideConfigRequestFactory create(ConfigModule module) {
    return new ConfigModule_ProvideConfigRequestFactory(module);
  }

  public static ConfigRequest provideConfigRequest(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRequest());
  }

  @Override
  public ConfigRequest get() {
    return provideConfigRequest(module);
  }
}
