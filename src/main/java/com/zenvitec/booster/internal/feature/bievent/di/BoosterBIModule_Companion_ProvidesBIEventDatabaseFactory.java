/*
 * Supplies the BIEventDatabase for the BI pipeline from the module's providesBIEventDatabase,
 * given the Context. get() resolves the Context and calls the static helper. The helper rejects a
 * null result.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import android.content.Context;
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the BIEventDatabase from BoosterBIModule.providesBIEventDatabase on every get().
 */
public final class BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory implements Factory<BIEventDatabase> {
  private final Provider<Context> contextProvider;

  public BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is kept between calls; each get() goes through to the module method.
   */
  @Override
  public BIEventDatabase get() {
    return providesBIEventDatabase(contextProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory create(Provider<Context> contextProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static BIEventDatabase providesBIEventDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesBIEventDatabase(context));
  }
}
