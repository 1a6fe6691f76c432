/*
 * Supplies the SentryLight error tracker from ErrorTrackerModule.provideErrorTracker, given the
 * Context. get() resolves the Context and calls the static helper. The helper rejects a null
 * result.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the SentryLight from ErrorTrackerModule.provideErrorTracker on every get().
 */
public final class ErrorTrackerModule_Companion_ProvideErrorTrackerFactory implements Factory<SentryLight> {
  private final Provider<Context> contextProvider;

  public ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No caching here, so each get() calls provideErrorTracker again.
   */
  @Override
  public SentryLight get() {
    return provideErrorTracker(contextProvider.get());
  }

  public static ErrorTrackerModule_Companion_ProvideErrorTrackerFactory create(Provider<Context> contextProvider) {
    return new ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(contextProvider);
  }

  /**
   * A null tracker from the module becomes a NullPointerException at this point.
   */
  public static SentryLight provideErrorTracker(Context context) {
    return Preconditions.checkNotNullFromProvides(ErrorTrackerModule.Companion.provideErrorTracker(context));
  }
}
