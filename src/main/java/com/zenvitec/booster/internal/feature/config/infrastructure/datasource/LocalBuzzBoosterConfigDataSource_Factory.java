/*
 * Builds LocalBuzzBoosterConfigDataSource from a Gson instance and a SharedPreferences; get reads
 * both providers, Gson first, and newInstance passes them to the constructor in that order.
 * Nothing is read from preferences here; this only wires the two objects together.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new LocalBuzzBoosterConfigDataSource.
 */
public final class LocalBuzzBoosterConfigDataSource_Factory implements Factory<LocalBuzzBoosterConfigDataSource> {
  private final Provider<Gson> gsonProvider;

  /**
   * Which preferences file this yields is fixed by its binding, not here.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public LocalBuzzBoosterConfigDataSource_Factory(Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider) {
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocalBuzzBoosterConfigDataSource get() {
    return newInstance(gsonProvider.get(), prefsProvider.get());
  }

  public static LocalBuzzBoosterConfigDataSource_Factory create(Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider) {
    return new LocalBuzzBoosterConfigDataSource_Factory(gsonProvider, prefsProvider);
  }

  /**
   * The argument order, gson then prefs, must match the constructor.
   */
  public static LocalBuzzBoosterConfigDataSource newInstance(Gson gson, SharedPreferences prefs) {
    return new LocalBuzzBoosterConfigDataSource(gson, prefs);
  }
}
