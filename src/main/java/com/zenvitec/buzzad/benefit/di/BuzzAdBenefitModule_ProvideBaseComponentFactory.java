/*
 * This factory connects BuzzAdBenefitModule.provideBaseComponent to Dagger's Factory interface.
 * Each get() reads all four providers again and calls the static provideBaseComponent. That static
 * method throws if the module returns null. Nothing here caches, so each get() creates its own
 * base component unless the caller scopes the binding.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzbenefit.BuzzBenefitConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideBaseComponentFactory implements Factory<BuzzAdBenefitBaseComponent> {
  private final Provider<Context> contextProvider;
  private final Provider<String> appIdProvider;
  private final Provider<BuzzBenefitConfig> configProvider;
  private final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvideBaseComponentFactory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<BuzzBenefitConfig> configProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.configProvider = configProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzAdBenefitBaseComponent get() {
    // The providers are resolved in the order context, app id, config, Retrofit. Retrofit is the
    // same instance only if its provider is scoped.
    return provideBaseComponent(contextProvider.get(), appIdProvider.get(), configProvider.get(),
        retrofitProvider.get());
  }

  /**
   * This only wraps the four providers. Nothing is resolved until get() runs.
   */
  public static BuzzAdBenefitModule_ProvideBaseComponentFactory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<BuzzBenefitConfig> configProvider,
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideBaseComponentFactory(contextProvider, appIdProvider,
        configProvider, retrofitProvider);
  }

  public static BuzzAdBenefitBaseComponent provideBaseComponent(Context context, String appId,
      BuzzBenefitConfig config, Retrofit retrofit) {
    // From Java, the Kotlin object's functions are reached through INSTANCE because they are not
    // marked @JvmStatic.
    return Preconditions.checkNotNullFromProvides(
        BuzzAdBenefitModule.INSTANCE.provideBaseComponent(context, appId, config, retrofit));
  }
}
