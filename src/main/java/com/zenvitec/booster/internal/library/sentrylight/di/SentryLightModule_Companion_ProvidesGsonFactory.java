/*
 * Supplies the Gson for the Sentry Retrofit stack from SentryLightModule.Companion.providesGson.
 * It takes no inputs, so create returns one shared factory, and the component adds its own caching
 * on top.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SentryLightModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static SentryLightModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    // Throws if the module method returns null, so Retrofit never receives a null Gson.
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesGson());
  }

  /**
   * The JVM builds INSTANCE when create first touches this class.
   */
  private abstract static class InstanceHolder {
    private static final SentryLightModule_Companion_ProvidesGsonFactory INSTANCE = new SentryLightModule_Companion_ProvidesGsonFactory();
  }
}
