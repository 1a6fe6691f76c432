package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.entrypoint.data.remote.api.EntryPointApi;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Dagger-style factory of BuzzAdBenefitModule.provideEntryPointApi: the static method is what the component calls.
 */
public final class BuzzAdBenefitModule_ProvideEntryPointApiFactory {
  private BuzzAdBenefitModule_ProvideEntryPointApiFactory() {
  }

  public static EntryPointApi provideEntryPointApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideEntryPointApi(retrofit));
  }
}
