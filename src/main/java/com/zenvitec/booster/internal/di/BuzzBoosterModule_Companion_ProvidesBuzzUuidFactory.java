/*
 * Supplies a String from the module's providesBuzzUuid, which is given the Context. get() resolves
 * the Context and hands it over. The result is checked for null before it is returned.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the String from BuzzBoosterModule.providesBuzzUuid on every get().
 */
public final class BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here; each get() calls providesBuzzUuid again with the current Context.
   */
  @Override
  public String get() {
    return providesBuzzUuid(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory create(Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(contextProvider);
  }

  /**
   * A null from providesBuzzUuid becomes a NullPointerException instead of a null String.
   */
  public static String providesBuzzUuid(Context context) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesBuzzUuid(context));
  }
}
