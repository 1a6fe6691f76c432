/*
 * Supplies the OkHttp Interceptor that the client factory consumes. get() takes a Context and a
 * HeaderBuilder from its providers, in that order, and passes both to
 * NetworkModule.Companion.providesHeaderInterceptor. The returned Interceptor is checked for null
 * before it leaves this class.
 */
package com.zenvitec.booster.internal.library.network.di;

import android.content.Context;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_Companion_ProvidesHeaderInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  /**
   * Resolving this provider can in turn build the String and AuthorizationTokenManager that the
   * HeaderBuilder factory needs.
   */
  private final Provider<HeaderBuilder> headerBuilderProvider;

  public NetworkModule_Companion_ProvidesHeaderInterceptorFactory(
      Provider<Context> contextProvider, Provider<HeaderBuilder> headerBuilderProvider) {
    this.contextProvider = contextProvider;
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are read each time. A new Interceptor results unless the caller wraps this
    // factory in a caching provider.
    return providesHeaderInterceptor(contextProvider.get(), headerBuilderProvider.get());
  }

  public static NetworkModule_Companion_ProvidesHeaderInterceptorFactory create(
      Provider<Context> contextProvider, Provider<HeaderBuilder> headerBuilderProvider) {
    return new NetworkModule_Companion_ProvidesHeaderInterceptorFactory(contextProvider, headerBuilderProvider);
  }

  /**
   * Static path used when the Context and HeaderBuilder are already available; the null check
   * still applies.
   */
  public static Interceptor providesHeaderInterceptor(Context context, HeaderBuilder headerBuilder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesHeaderInterceptor(context, headerBuilder));
  }
}
