/*
 * Builds ConfigRepositoryImpl objects from three untyped providers: a remote ConfigDataSource, a
 * local ConfigDataSource and a ConfigMetadataSource. get pulls one value from each provider and
 * casts it to the declared type before calling newInstance. A value of the wrong type fails with
 * ClassCastException.
 */
package com.zenvitec.lib.config.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {

  private final Provider configRemoteDataSourceProvider;

  private final Provider configLocalDataSourceProvider;

  private final Provider configMetadataSourceProvider;

  /**
   * The remote and local providers become the same type after the cast. Swapping them here would
   * still compile, but the repository would get its remote and local sources reversed.
   */
  public ConfigRepositoryImpl_Factory(Provider configRemoteDataSourceProvider, Provider configLocalDataSourceProvider, Provider configMetadataSourceProvider) {
    this.configRemoteDataSourceProvider = configRemoteDataSourceProvider;
    this.configLocalDataSourceProvider = configLocalDataSourceProvider;
    this.configMetadataSourceProvider = configMetadataSourceProvider;
  }

  public static ConfigRepositoryImpl_Factory create(Provider configRemoteDataSourceProvider, Provider configLocalDataSourceProvider, Provider configMetadataSourceProvider) {
    return new ConfigRepositoryImpl_Factory(configRemoteDataSourceProvider, configLocalDataSourceProvider, configMetadataSourceProvider);
  }

  public static ConfigRepositoryImpl newInstance(ConfigDataSource configRemoteDataSource, ConfigDataSource configLocalDataSource, ConfigMetadataSource configMetadataSource) {
    return new ConfigRepositoryImpl(configRemoteDataSource, configLocalDataSource, configMetadataSource);
  }

  @Override
  public ConfigRepositoryImpl get() {
    return newInstance((ConfigDataSource)configRemoteDataSourceProvider.get(), (ConfigDataSource)configLocalDataSourceProvider.get(), (ConfigMetadataSource)configMetadataSourceProvider.get());
  }
}
