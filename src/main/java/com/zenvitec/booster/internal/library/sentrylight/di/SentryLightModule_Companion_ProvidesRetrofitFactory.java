/*
 * Builds the Retrofit for Sentry traffic from a Gson, an OkHttpClient and the SentryConfig by
 * calling SentryLightModule.Companion.providesRetrofit. get() resolves the three providers in that
 * order, so the client chain, and through it the header interceptor, is built before the config is
 * read. In the component, the result feeds the SentryAPI factory and is cached by a DoubleCheck.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class SentryLightModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This is the same config provider that feeds the header interceptor, so both see one
   * SentryConfig object.
   */
  private final Provider<SentryConfig> configProvider;

  public SentryLightModule_Companion_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SentryConfig> configProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Each call re-reads all three providers. A single Retrofit per component comes only from the
    // DoubleCheck that wraps this factory.
    return providesRetrofit(gsonProvider.get(), okHttpClientProvider.get(), configProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SentryConfig> configProvider) {
    return new SentryLightModule_Companion_ProvidesRetrofitFactory(gsonProvider, okHttpClientProvider, configProvider);
  }

  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient,
      SentryConfig sentryConfig) {
    // Null from the module method causes a throw here, not an invalid Retrofit further down.
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesRetrofit(gson, okHttpClient, sentryConfig));
  }
}
