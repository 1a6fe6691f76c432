/*
 * Supplies the SharedPreferences that ConfigModule returns, for use by the local data source. get
 * routes through the static provideSharedPrefs, which calls the module every time. A null from the
 * module is stopped by Preconditions.checkNotNullFromProvides with NullPointerException.
 */
package com.zenvitec.lib.config.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {

  private final ConfigModule module;

  public ConfigModule_ProvideSharedPrefsFactory(ConfigModule module) {
    this.module = module;
  }

  public static ConfigModule_ProvideSharedPrefsFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSharedPrefsFactory(module);
  }

  public static SharedPreferences provideSharedPrefs(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs());
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(module);
  }
}
