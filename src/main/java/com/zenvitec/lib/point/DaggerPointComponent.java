/*
 * Dagger component that exposes a PointUseCase built from a PointModules instance. Callers get a
 * builder, pass a non-null module through pointModule, then call build. pointUseCase asks the
 * module's provider method on every call; the component itself stores no use case.
 */
package com.zenvitec.lib.point;

import com.zenvitec.lib.point.domain.PointUseCase;

import dagger.internal.Preconditions;

public final class DaggerPointComponent implements PointComponent {
  private final PointModules pointModules;

  private final DaggerPointComponent pointComponent = this;

  private DaggerPointComponent(PointModules pointModulesParam) {

    this.pointModules = pointModulesParam;
  }

  public static PointComponent.Builder builder() {
    return new PointComponentBuilder();
  }

  @Override
  public PointUseCase pointUseCase() {
    return PointModules_ProvidesPointUseCaseFactory.providesPointUseCase(pointModules);
  }

  private static final class PointComponentBuilder implements PointComponent.Builder {
    private PointModules modules;

    @Override
    public PointComponentBuilder pointModule(PointModules modules) {
      // A null module is rejected here, before build runs.
      this.modules = Preconditions.checkNotNull(modules);
      return this;
    }

    @Override
    public PointComponent build() {
      // Throws if pointModule was never called on this builder.
      Preconditions.checkBuilderRequirement(modules, PointModules.class);
      return new DaggerPointComponent(modules);
    }
  }
}
