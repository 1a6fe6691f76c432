/*
 * Builds the OkHttpClient for Sentry calls from the Sentry header interceptor via
 * SentryLightModule.Companion.providesSentryOkHttpClient. get() resolves the interceptor provider,
 * which may read the SentryConfig, then calls the module and checks the result for null. The
 * Sentry Retrofit factory consumes the client.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Kept apart from the network module's own interceptor binding; the component passes in the
   * Sentry header interceptor provider.
   */
  private final Provider<Interceptor> interceptorProvider;

  public SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Without the component's DoubleCheck, each call would build a new client here.
    return providesSentryOkHttpClient(interceptorProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesSentryOkHttpClient(Interceptor interceptor) {
    // A null from the module method throws here, so Retrofit is never given a null client.
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryOkHttpClient(interceptor));
  }
}
