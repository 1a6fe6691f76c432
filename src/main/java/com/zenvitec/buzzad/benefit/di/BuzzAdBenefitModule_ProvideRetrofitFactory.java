/*
 * This factory connects the Retrofit binding to Dagger's Factory interface. get() resolves the
 * context provider and delegates to BuzzAdBenefitModule.provideRetrofit. Each call builds a new
 * OkHttp client and Retrofit unless the binding is scoped.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  public BuzzAdBenefitModule_ProvideRetrofitFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(contextProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideRetrofitFactory create(Provider<Context> contextProvider) {
    return new BuzzAdBenefitModule_ProvideRetrofitFactory(contextProvider);
  }

  public static Retrofit provideRetrofit(Context context) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideRetrofit(context));
  }
}
