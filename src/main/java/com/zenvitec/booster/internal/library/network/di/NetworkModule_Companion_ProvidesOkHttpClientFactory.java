/*
 * Builds the OkHttpClient from a single Interceptor via
 * NetworkModule.Companion.providesOkHttpClient. get() resolves the interceptor provider first,
 * which may build the header chain behind it, then calls the module method and rejects a null
 * result.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves the interceptor again, so without caching by the caller every get()
    // yields a separately built client.
    return providesOkHttpClient(interceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(Interceptor interceptor) {
    // Throws if the module returns null, so a Retrofit built from this client never receives null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesOkHttpClient(interceptor));
  }
}
