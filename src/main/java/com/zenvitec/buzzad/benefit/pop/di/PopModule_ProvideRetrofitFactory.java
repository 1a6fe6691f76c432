/*
 * Supplies a Retrofit instance by passing a Context from its provider to PopModule.provideRetrofit
 * on every get, and rejects a null result with an exception.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PopModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final PopModule module;

  private final Provider<Context> contextProvider;

  public PopModule_ProvideRetrofitFactory(PopModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PopModule_ProvideRetrofitFactory create(PopModule module,
      Provider<Context> contextProvider) {
    return new PopModule_ProvideRetrofitFactory(module, contextProvider);
  }

  public static Retrofit provideRetrofit(PopModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRetrofit(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Each call fetches the Context again and runs the module method again, so a single shared
    // Retrofit exists only if a scope wraps this factory.
    return provideRetrofit(module, contextProvider.get());
  }
}
