package com.zenvitec.buzzad.benefit.di;

import android.content.SharedPreferences;
import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Dagger-style factory of BuzzAdBenefitModule.provideSharedPreferences: the static method is what the component calls.
 */
public final class BuzzAdBenefitModule_ProvideSharedPreferencesFactory {
  private BuzzAdBenefitModule_ProvideSharedPreferencesFactory() {
  }

  public static SharedPreferences provideSharedPreferences(Context context, String appId) {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideSharedPreferences(context, appId));
  }
}
