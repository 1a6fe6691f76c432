/*
 * Dagger factory that builds a ClickUrlEncoder by handing a Gson from the provider to the module's
 * provideClickUrlEncoder. Both get and the static helper go through the same path, and a null from
 * the module causes an exception.
 */
package com.zenvitec.lib.apiclient;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientModule_ProvideClickUrlEncoderFactory implements Factory<ClickUrlEncoder> {
  private final ApiClientModule module;

  private final Provider<Gson> gsonProvider;

  public ApiClientModule_ProvideClickUrlEncoderFactory(ApiClientModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ClickUrlEncoder get() {
    // The Gson provider is read anew on every get call.
    return provideClickUrlEncoder(module, gsonProvider.get());
  }

  public static ApiClientModule_ProvideClickUrlEncoderFactory create(ApiClientModule module,
      Provider<Gson> gsonProvider) {
    return new ApiClientModule_ProvideClickUrlEncoderFactory(module, gsonProvider);
  }

  public static ClickUrlEncoder provideClickUrlEncoder(ApiClientModule instance, Gson gson) {
    // Throws instead of returning a null encoder from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideClickUrlEncoder(gson));
  }
}
