package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Dagger-style factory of BuzzAdBenefitModule.provideDataStore: the static method is what the component calls.
 */
public final class BuzzAdBenefitModule_ProvideDataStoreFactory {
  private BuzzAdBenefitModule_ProvideDataStoreFactory() {
  }

  public static DataStore provideDataStore(Context context, String appId) {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitModule.INSTANCE.provideDataStore(context, appId));
  }
}
