/*
 * Dagger factory that produces an AdServiceApi from an ApiClientModule and a Retrofit provider.
 * get pulls a Retrofit from the provider on every call and passes it to the static
 * provideAdServiceApi, which calls the module's method and rejects a null result.
 */
package com.zenvitec.lib.apiclient;

import com.zenvitec.lib.apiclient.feature.ad.AdServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ApiClientModule_ProvideAdServiceApiFactory implements Factory<AdServiceApi> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideAdServiceApiFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdServiceApi get() {
    // Resolving the provider here rather than in the constructor means the Retrofit is fetched at
    // each injection.
    return provideAdServiceApi(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideAdServiceApiFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideAdServiceApiFactory(module, retrofitProvider);
  }

  public static AdServiceApi provideAdServiceApi(ApiClientModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null service never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdServiceApi(retrofit));
  }
}
