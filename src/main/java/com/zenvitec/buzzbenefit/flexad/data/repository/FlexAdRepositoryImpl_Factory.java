/*
 * Creates FlexAdRepositoryImpl for dependency injection. get draws a FlexAdNetworkDataSource from
 * the held provider and builds a new repository around it, while newInstance lets callers pass a
 * data source directly.
 */
package com.zenvitec.buzzbenefit.flexad.data.repository;

import com.zenvitec.buzzbenefit.flexad.data.source.FlexAdNetworkDataSource;

import javax.inject.Provider;

public final class FlexAdRepositoryImpl_Factory implements Provider {
  public final Provider flexAdNetworkDataSourceProvider;

  public FlexAdRepositoryImpl_Factory(
      Provider flexAdNetworkDataSourceProvider) {
    this.flexAdNetworkDataSourceProvider = flexAdNetworkDataSourceProvider;
  }

  @Override
  public FlexAdRepositoryImpl get() {
    // A new repository is built on every get. Whether repositories share a data source depends
    // only on what the provider returns.
    return newInstance((FlexAdNetworkDataSource) flexAdNetworkDataSourceProvider.get());
  }

  public static FlexAdRepositoryImpl_Factory create(
      Provider flexAdNetworkDataSourceProvider) {
    return new FlexAdRepositoryImpl_Factory(flexAdNetworkDataSourceProvider);
  }

  public static FlexAdRepositoryImpl newInstance(FlexAdNetworkDataSource flexAdNetworkDataSource) {
    return new FlexAdRepositoryImpl(flexAdNetworkDataSource);
  }
}
