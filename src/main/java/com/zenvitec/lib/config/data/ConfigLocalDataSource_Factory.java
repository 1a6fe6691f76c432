/*
 * Builds ConfigLocalDataSource objects from a SharedPreferences provider. Each get asks the
 * provider again and passes its value to newInstance, so every call yields a new source. The
 * provider is untyped and its value is cast, so anything other than SharedPreferences fails with
 * ClassCastException.
 */
package com.zenvitec.lib.config.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigLocalDataSource_Factory implements Factory<ConfigLocalDataSource> {

  private final Provider preferencesProvider;

  public ConfigLocalDataSource_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static ConfigLocalDataSource_Factory create(Provider preferencesProvider) {
    return new ConfigLocalDataSource_Factory(preferencesProvider);
  }

  public static ConfigLocalDataSource newInstance(SharedPreferences preferences) {
    return new ConfigLocalDataSource(preferences);
  }

  @Override
  public ConfigLocalDataSource get() {
    return newInstance((SharedPreferences)preferencesProvider.get());
  }
}
