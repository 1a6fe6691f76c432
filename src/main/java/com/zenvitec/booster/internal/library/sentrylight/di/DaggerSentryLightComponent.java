/*
 * Wires the objects SentryLight needs from one SentryConfig. builder() returns a Builder;
 * setSentryConfig must be called before build(), otherwise build throws. The component's
 * constructor runs initialize, which chains the providers: the config feeds the header
 * interceptor, the interceptor feeds the OkHttp client, and Gson, client and config together feed
 * Retrofit, which feeds SentryAPI. Nothing is built until the first inject; that call pulls the
 * whole chain, and each DoubleCheck then keeps its object for later calls.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSentryLightComponent {
  public static SentryLightComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SentryLightComponent.Builder {
    private SentryConfig sentryConfig;

    @Override
    public SentryLightComponent build() {
      // Throws IllegalStateException naming SentryConfig if setSentryConfig was never called, so a
      // component cannot exist without a config.
      Preconditions.checkBuilderRequirement(sentryConfig, SentryConfig.class);
      return new SentryLightComponentImpl(sentryConfig);
    }

    @Override
    public Builder setSentryConfig(SentryConfig config) {
      // Rejects null right away with a NullPointerException, instead of failing later inside a
      // provider.
      this.sentryConfig = Preconditions.checkNotNull(config);
      return this;
    }
  }

  private static final class SentryLightComponentImpl implements SentryLightComponent {
    private Provider<Gson> providesGsonProvider;

    /**
     * Wraps the exact SentryConfig given to the builder; every get() returns that same object.
     */
    private Provider<SentryConfig> sentryConfigProvider;

    private Provider<Interceptor> providesSentryHeaderInterceptorProvider;

    private Provider<OkHttpClient> providesSentryOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<SentryAPI> providesSentryAPI$buzz_booster_releaseProvider;

    private final SentryLightComponentImpl sentryLightComponentImpl = this;

    private SentryLight injectSentryLight(SentryLight instance) {
      // The first call runs the full chain: SentryAPI needs Retrofit, which needs Gson, the client
      // (which needs the interceptor, which needs the config) and the config. Later calls get the
      // cached SentryAPI, so every injected SentryLight shares one API object.
      SentryLight_MembersInjector.injectSentryAPI(instance, providesSentryAPI$buzz_booster_releaseProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(SentryConfig sentryConfig) {
      // DoubleCheck calls the wrapped factory at most once per component and returns the cached
      // object after that. Gson, interceptor, client, Retrofit and SentryAPI are therefore each
      // single per component.
      this.providesGsonProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesGsonFactory.create());
      this.sentryConfigProvider = InstanceFactory.create(sentryConfig);
      // Order matters: each line reads provider fields assigned by earlier lines. Moving one up
      // would store a null provider in the factory, and that would only fail when get() is first
      // called.
      this.providesSentryHeaderInterceptorProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(sentryConfigProvider));
      this.providesSentryOkHttpClientProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(providesSentryHeaderInterceptorProvider));
      this.providesRetrofitProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesRetrofitFactory.create(providesGsonProvider, providesSentryOkHttpClientProvider, sentryConfigProvider));
      this.providesSentryAPI$buzz_booster_releaseProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(providesRetrofitProvider));
    }

    @Override
    public void inject(SentryLight sentryLight) {
      injectSentryLight(sentryLight);
    }

    /**
     * Providers are set up in the constructor, so inject can be used as soon as build returns.
     */
    private SentryLightComponentImpl(SentryConfig sentryConfig) {
      initialize(sentryConfig);
    }
  }
}
