/*
 * Dagger factory whose get returns the PointDataSource made by the module's
 * providesPointDataSource, with no other dependencies. The static helper lets callers skip the
 * factory object and still gets the null check.
 */
package com.zenvitec.lib.point;

import com.zenvitec.lib.point.data.source.PointDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModules_ProvidesPointDataSourceFactory implements Factory<PointDataSource> {
  private final PointModules module;

  public PointModules_ProvidesPointDataSourceFactory(PointModules module) {
    this.module = module;
  }

  @Override
  public PointDataSource get() {
    return providesPointDataSource(module);
  }

  public static PointModules_ProvidesPointDataSourceFactory create(PointModules module) {
    return new PointModules_ProvidesPointDataSourceFactory(module);
  }

  public static PointDataSource providesPointDataSource(PointModules instance) {
    // Throws when the module returns null instead of a data source.
    return Preconditions.checkNotNullFromProvides(instance.providesPointDataSource());
  }
}
