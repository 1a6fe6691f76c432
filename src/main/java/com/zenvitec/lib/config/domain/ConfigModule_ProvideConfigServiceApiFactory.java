/*
 * Hands out the ConfigServiceApi built by ConfigModule. Each get goes through the static
 * provideConfigServiceApi, which calls the module again. That call is wrapped in
 * Preconditions.checkNotNullFromProvides, so a null result raises NullPointerException instead of
 * reaching the remote data source.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.config.api.ConfigServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideConfigServiceApiFactory implements Factory<ConfigServiceApi> {

  private final ConfigModule module;

  public ConfigModule_ProvideConfigServiceApiFactory(ConfigModule module) {
    this.module = module;
  }

  public static ConfigModule_ProvideConfigServiceApiFactory create(ConfigModule module) {
    return new ConfigModule_ProvideConfigServiceApiFactory(module);
  }

  public static ConfigServiceApi provideConfigServiceApi(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigServiceApi());
  }

  @Override
  public ConfigServiceApi get() {
    return provideConfigServiceApi(module);
  }
}
