/*
 * Supplies the Gson used by the network stack, taken from NetworkModule.Companion.providesGson. It
 * needs no inputs, so create always returns the single holder instance.
 */
package com.zenvitec.booster.internal.library.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static NetworkModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    // Throws instead of returning null if the module method gives null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesGson());
  }

  /**
   * Holds the one factory; the JVM builds it on the first call to create.
   */
  private abstract static class InstanceHolder {
    private static final NetworkModule_Companion_ProvidesGsonFactory INSTANCE = new NetworkModule_Companion_ProvidesGsonFactory();
  }
}
