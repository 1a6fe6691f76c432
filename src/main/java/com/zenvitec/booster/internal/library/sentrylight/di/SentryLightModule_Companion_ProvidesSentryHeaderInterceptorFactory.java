/*
 * Turns the SentryConfig into the OkHttp Interceptor used by the Sentry client, via
 * SentryLightModule.Companion.providesSentryHeaderInterceptor. get() reads the config provider,
 * which in the component returns the builder's own instance, and rejects a null result from the
 * module.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory implements Factory<Interceptor> {
  /**
   * In the component this is an InstanceFactory around the builder's config, so the value never
   * changes after build().
   */
  private final Provider<SentryConfig> configProvider;

  public SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(
      Provider<SentryConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Interceptor get() {
    // Reached on the client's first build. Later reads come from the DoubleCheck that caches the
    // Interceptor.
    return providesSentryHeaderInterceptor(configProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory create(
      Provider<SentryConfig> configProvider) {
    return new SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(configProvider);
  }

  public static Interceptor providesSentryHeaderInterceptor(SentryConfig sentryConfig) {
    // Throws rather than return null, so the client factory always receives an interceptor.
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryHeaderInterceptor(sentryConfig));
  }
}
