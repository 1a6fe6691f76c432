/*
 * Creates the SentryAPI from a Retrofit through
 * SentryLightModule.Companion.providesSentryAPI$buzz_booster_release. get() resolves the Retrofit
 * provider first, which can build the Gson, client and interceptor behind it, and then calls the
 * module method. The result is checked for null before it is assigned to SentryLight.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory implements Factory<SentryAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentryAPI get() {
    // Here the component's whole chain is set off on first use; later calls reach the cached
    // Retrofit.
    return providesSentryAPI$buzz_booster_release(retrofitProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(retrofitProvider);
  }

  public static SentryAPI providesSentryAPI$buzz_booster_release(Retrofit retrofit) {
    // Throws if the module gives null, so the injected sentryAPI field is never set to null.
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryAPI$buzz_booster_release(retrofit));
  }
}
