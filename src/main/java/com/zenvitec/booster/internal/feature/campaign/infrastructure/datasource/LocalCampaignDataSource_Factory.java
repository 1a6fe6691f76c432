/*
 * Dagger factory for LocalCampaignDataSource, which needs a Gson instance and SharedPreferences.
 * create wraps the two providers and newInstance builds from values already obtained.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new LocalCampaignDataSource.
 */
public final class LocalCampaignDataSource_Factory implements Factory<LocalCampaignDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalCampaignDataSource_Factory(Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalCampaignDataSource get() {
    // Gson is requested before SharedPreferences, matching the constructor's parameter order. Each
    // call asks both providers again, so reuse of either object depends on its binding's scope.
    return newInstance(gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalCampaignDataSource_Factory create(Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalCampaignDataSource_Factory(gsonProvider, sharedPreferencesProvider);
  }

  public static LocalCampaignDataSource newInstance(Gson gson, SharedPreferences sharedPreferences) {
    return new LocalCampaignDataSource(gson, sharedPreferences);
  }
}
