/*
 * Builds LocalUserDataSource objects for Dagger. get() asks the stored provider for a
 * SharedPreferences on every call and passes it to newInstance, which calls the constructor.
 * Because this factory keeps nothing, each get() returns a new data source. create only wraps a
 * provider in a new factory.
 */
package com.zenvitec.booster.internal.feature.user.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalUserDataSource_Factory implements Factory<LocalUserDataSource> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LocalUserDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalUserDataSource get() {
    return newInstance(preferencesProvider.get());
  }

  public static LocalUserDataSource_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new LocalUserDataSource_Factory(preferencesProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the preferences object.
   */
  public static LocalUserDataSource newInstance(SharedPreferences preferences) {
    return new LocalUserDataSource(preferences);
  }
}
