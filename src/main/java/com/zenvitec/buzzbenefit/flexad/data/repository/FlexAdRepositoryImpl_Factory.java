package com.zenvitec.buzzbenefit.flexad.data.repository;

import com.zenvitec.buzzbenefit.flexad.data.source.FlexAdNetworkDataSource;

import unnamed.DependencyProvider;
import javax.inject.Provider;

/**
 * Each get() builds a new FlexAdRepositoryImpl. Whether the data source is shared depends only on
 * the provider passed in.
 */
public final class FlexAdRepositoryImpl_Factory implements Provider {
  public final DependencyProvider flexAdNetworkDataSourceProvider;

  public FlexAdRepositoryImpl_Factory(
      DependencyProvider flexAdNetworkDataSourceProvider) {
    this.flexAdNetworkDataSourceProvider = flexAdNetworkDataSourceProvider;
  }

  @Override
  public FlexAdRepositoryImpl get() {
    return newInstance((FlexAdNetworkDataSource) flexAdNetworkDataSourceProvider.get());
  }

  public static FlexAdRepositoryImpl_Factory create(
      DependencyProvider flexAdNetworkDataSourceProvider) {
    return new FlexAdRepositoryImpl_Factory(flexAdNetworkDataSourceProvider);
  }

  /**
   * Static, so a caller with a data source in hand can build the repository without a provider.
   */
  public static FlexAdRepositoryImpl newInstance(FlexAdNetworkDataSource flexAdNetworkDataSource) {
    return new FlexAdRepositoryImpl(flexAdNetworkDataSource);
  }
}
