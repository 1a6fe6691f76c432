/*
 * Supplies ConfigMetadataMemorySource objects, which need no inputs. create returns one shared
 * factory, yet get builds a new source each time.
 */
package com.zenvitec.lib.config.data;

import dagger.internal.Factory;

public final class ConfigMetadataMemorySource_Factory implements Factory<ConfigMetadataMemorySource> {

  /**
   * The holder class initializes on first use, so INSTANCE is built when create is first called.
   */
  private abstract static class InstanceHolder {
    private static final ConfigMetadataMemorySource_Factory INSTANCE = new ConfigMetadataMemorySource_Factory();
  }

  public static ConfigMetadataMemorySource_Factory create() {
      return InstanceHolder.INSTANCE;
  }

  public static ConfigMetadataMemorySource newInstance() {
    return new ConfigMetadataMemorySource();
  }

  @Override
  public ConfigMetadataMemorySource get() {
    return newInstance();
  }
}
