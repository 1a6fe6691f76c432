/*
 * Dagger factory whose get returns the PointServiceApi from the module's providesPointServiceApi.
 * It takes no providers, only the module, and the static helper adds a null check.
 */
package com.zenvitec.lib.point;

import com.zenvitec.point.api.PointServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModules_ProvidesPointServiceApiFactory implements Factory<PointServiceApi> {
  private final PointModules module;

  public PointModules_ProvidesPointServiceApiFactory(PointModules module) {
    this.module = module;
  }

  @Override
  public PointServiceApi get() {
    return providesPointServiceApi(module);
  }

  public static PointModules_ProvidesPointServiceApiFactory create(PointModules module) {
    return new PointModules_ProvidesPointServiceApiFactory(module);
  }

  public static PointServiceApi providesPointServiceApi(PointModules instance) {
    // Throws when the module returns null instead of a service API.
    return Preconditions.checkNotNullFromProvides(instance.providesPointServiceApi());
  }
}
