/*
 * Supplies an EventDatabaseImpl from the module's providesEventDatabaseImpl, given the Context.
 * get() resolves the Context and passes it to the static helper. The static helper rejects a null
 * result.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the EventDatabaseImpl from BuzzBoosterModule.providesEventDatabaseImpl on every get().
 */
public final class BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory implements Factory<EventDatabaseImpl> {
  private final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call goes through to providesEventDatabaseImpl; this class keeps no instance of its own.
   */
  @Override
  public EventDatabaseImpl get() {
    return providesEventDatabaseImpl(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory create(Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static EventDatabaseImpl providesEventDatabaseImpl(Context context) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesEventDatabaseImpl(context));
  }
}
