/*
 * Supplies the ConfigMapper that ConfigModule creates. get calls the static provideMapper, which
 * invokes the module method each time. Preconditions.checkNotNullFromProvides turns a null mapper
 * into a NullPointerException at this point.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.lib.config.data.ConfigMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideMapperFactory implements Factory<ConfigMapper> {

  private final ConfigModule module;

  public ConfigModule_ProvideMapperFactory(ConfigModule module) {
    this.module = module;
  }

  public static ConfigModule_ProvideMapperFactory create(ConfigModule module) {
    return new ConfigModule_ProvideMapperFactory(module);
  }

  public static ConfigMapper provideMapper(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }

  @Override
  public ConfigMapper get() {
    return provideMapper(module);
  }
}
